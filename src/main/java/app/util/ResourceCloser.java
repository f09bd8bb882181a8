/*
 * Releases a resource according to its runtime type: it is closed, an executor is shut down and
 * awaited, or an Android object is recycled or released. Any other value gets
 * IllegalArgumentException. A second helper appends a long to a string.
 */
package app.util;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceCloser {

    public static void closeResource(AutoCloseable resource) throws Exception {
        if (resource instanceof AutoCloseable) {
            resource.close();
        } else if (resource instanceof ExecutorService) {
            ExecutorService pool = (ExecutorService) resource;
            // The shared common pool is left running.
            if (pool != ForkJoinPool.commonPool()) {
                boolean isTerminated = pool.isTerminated();
                if (!isTerminated) {
                    pool.shutdown();
                    boolean interrupted = false;
                    // The wait runs in one-day slices until the pool terminates. The first
                    // interrupt triggers shutdownNow, and later interrupts only repeat the wait.
                    while (!isTerminated) {
                        try {
                            isTerminated = pool.awaitTermination(1, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                pool.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    // Restores the interrupt status that the loop caught, so callers can still see
                    // it.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
            return;
        } else if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever)resource).release();
        } else if (resource instanceof MediaDrm) {
            ((MediaDrm)resource).release();
        } else {
            // A null resource matches none of the instanceof tests and ends here.
            throw new IllegalArgumentException();
        }
    }

    /**
     * For example, appendLong("v", 42) returns "v42".
     */
    public static String appendLong(String feature, long value) {
        return new StringBuilder(feature).append(value).toString();
    }
}

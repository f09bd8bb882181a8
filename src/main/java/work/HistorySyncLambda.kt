/*
 * Starts a history sync, passing whether the user is logged in. Any exception retries while
 * runAttemptCount is below 3, then fails.
 */
package work

import androidx.work.ListenableWorker
import com.quanonor.tvapp.utils.HistorySyncWorker

class HistorySyncLambda(private val worker: HistorySyncWorker) {
    suspend operator fun invoke(): ListenableWorker.Result =
        try {
            worker.historyRepository.startSyncHistories(worker.userRepository.isUserLoggedIn())
            ListenableWorker.Result.success()
        } catch (e: Exception) {
            // Counts 0, 1 and 2 retry; at count 3 the work fails.
            if (worker.runAttemptCount < 3) ListenableWorker.Result.retry() else ListenableWorker.Result.failure()
        }
}

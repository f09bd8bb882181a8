/*
 * Serializes access to a named lock file in two layers. A ReentrantLock, shared by every instance
 * for the same absolute path, guards threads in this process, and acquire can add an OS file lock
 * through a FileChannel. Callers pair acquire with release on the same thread, because release
 * unlocks that ReentrantLock.
 */
package app.filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

internal class FileLock(
    name: String,
    lockDir: File,
    private val shared: Boolean
) {
    private val lockFile = File(lockDir, "$name.lck")
    private var channel: FileChannel? = null
    private val threadLock = synchronized(locksByPath) {
        locksByPath.getOrPut(lockFile.absolutePath) { ReentrantLock() }
    }

    fun acquire(withFileLock: Boolean) {
        threadLock.lock()
        if (withFileLock) {
            try {
                lockFile.parentFile?.mkdirs()
                channel = FileOutputStream(lockFile).channel.also {
                    try { it.lock() } catch (e: IOException) { it.close(); throw e }
                }
            } catch (e: IOException) {
                // If opening or locking the file fails, only the in-process lock is held, and
                // release then has no channel to close.
                channel = null
            }
        }
    }

    fun release() {
        try {
            channel?.close()
        } catch (e: IOException) {
        }
        threadLock.unlock()
    }

    companion object {
        // One in-process lock per lock file path
        val locksByPath = HashMap<String, Lock>()
    }
}

package work

import androidx.work.ListenableWorker
import com.quanonor.tvapp.utils.HistorySyncWorker

class HistorySyncLambda(private val worker: HistorySyncWorker) {
    operator fun invoke(): ListenableWorker.Result =
        try {
            ListenableWorker.Result.success()
        } catch (e: Exception) {
            if (worker.runAttemptCount < 3) ListenableWorker.Result.retry() else ListenableWorker.Result.failure()
        }
}

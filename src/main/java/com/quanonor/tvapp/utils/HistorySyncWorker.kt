/*
 * A WorkManager coroutine worker that gets both repositories from Koin. It passes itself to
 * HistorySyncLambda and returns that call's Result as the work result.
 */
package com.quanonor.tvapp.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quanonor.tvapp.repository.HistoryRepository
import com.quanonor.tvapp.repository.UserRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import work.HistorySyncLambda

/**
 * 历史记录同步：上报本地未同步记录并拉取服务器历史（已登录时）
 */
class HistorySyncWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    /**
     * Resolved lazily by inject() on first access. It is public, and HistorySyncLambda receives
     * the worker.
     */
    val historyRepository: HistoryRepository by inject()
    val userRepository: UserRepository by inject()

    /**
     * A new HistorySyncLambda is built for each run and invoked at once.
     */
    override suspend fun doWork(): Result = HistorySyncLambda(this)()
}

/*
 * Fetches one window of danmaku data for a video and source between two offsets, as a suspend
 * function object that ignores the CoroutineScope it receives.
 */
package com.quanonor.tvapp.ui.components.detail

import com.quanonor.tvapp.api.service.VodApiService
import kotlinx.coroutines.CoroutineScope

/**
 * LoadBarrageWindowLambda
 * 
 * 用于加载弹幕窗口数据
 */
class LoadBarrageWindowLambda(
    private val vodId: Int,
    private val sourceId: Int,
    private val startOffset: Int,
    private val endOffset: Int,
    private val apiServiceLazy: Lazy<VodApiService>
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The service is resolved on first invoke, the last argument is fixed at 1000, and the
        // result comes back untyped as Any?.
        return apiServiceLazy.value.getBarrageWindow(
            vodId,
            sourceId,
            startOffset,
            endOffset,
            1000
        )
    }
}

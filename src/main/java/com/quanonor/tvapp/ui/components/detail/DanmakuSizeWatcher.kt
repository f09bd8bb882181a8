/*
 * Resets the danmaku view states whenever any of the three layout ratios changes. It uses the same
 * compare-and-store key pattern as DanmakuKeyWatcher but leaves the danmaku list and ID sets
 * untouched.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.runtime.MutableState
import master.flame.danmaku.ui.widget.DanmakuView

internal class DanmakuSizeWatcher(
    private val leftRatio: Float,
    private val topRatio: Float,
    private val rightRatio: Float,
    private val keyState: MutableState<String?>,
    private val danmakuViewState: MutableState<DanmakuView?>,
    private val loadingState: MutableState<Boolean>,
    private val readyState: MutableState<Boolean>
) {
    operator fun invoke() {
        // Ratios 0.0, 0.1 and 1.0 give "0.0_0.1_1.0", so a change to any one ratio yields a new
        // key.
        val currentKey = "${leftRatio}_${topRatio}_$rightRatio"
        val lastKey = keyState.value
        if (currentKey != lastKey) {
            stopDanmakuAndReset(
                danmakuView = danmakuViewState,
                danmakuLoading = loadingState,
                danmakuReady = readyState
            )
            keyState.value = currentKey
        }
    }
}

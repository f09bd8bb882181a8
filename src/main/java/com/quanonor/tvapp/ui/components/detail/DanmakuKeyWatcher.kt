/*
 * Resets danmaku state whenever the season/episode pair changes. Each call builds a key from the
 * two numbers and compares it with the key in keyState. On a mismatch it passes the view, loading
 * and ready states to stopDanmakuAndReset, empties the danmaku list and all three ID sets, then
 * stores the new key.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.runtime.MutableState
import com.quanonor.tvapp.data.models.Danmaku
import master.flame.danmaku.ui.widget.DanmakuView

internal class DanmakuKeyWatcher(
    private val seasonNumber: Int,
    private val episodeNumber: Int,
    private val danmakuIds: MutableSet<Long>,
    private val shownDanmakuIds: MutableSet<Long>,
    private val blockedDanmakuIds: MutableSet<Int>,
    private val keyState: MutableState<String?>,
    private val danmakuViewState: MutableState<DanmakuView?>,
    private val loadingState: MutableState<Boolean>,
    private val readyState: MutableState<Boolean>,
    private val danmakuListState: MutableState<List<Danmaku>>
) {
    operator fun invoke() {
        // Season 2, episode 5 gives "2_5". A null keyState never matches, so the first call always
        // resets.
        val currentKey = "${seasonNumber}_$episodeNumber"
        val lastKey = keyState.value
        if (currentKey != lastKey) {
            stopDanmakuAndReset(
                danmakuView = danmakuViewState,
                danmakuLoading = loadingState,
                danmakuReady = readyState
            )
            danmakuListState.value = emptyList()
            danmakuIds.clear()
            shownDanmakuIds.clear()
            blockedDanmakuIds.clear()
            // The key is stored only after clearing, so repeat calls for the same episode do
            // nothing.
            keyState.value = currentKey
        }
    }
}

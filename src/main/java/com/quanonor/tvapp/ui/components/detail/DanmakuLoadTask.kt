/*
 * Runs loadDanmakuWindow in a coroutine tied to this composition and passes every argument through
 * unchanged. It starts the call again whenever the source or episode index changes. The state
 * holders it receives are shared with the caller, so any writes the loader makes show up on the
 * caller's side.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.quanonor.tvapp.api.service.VodApiService
import com.quanonor.tvapp.data.models.Danmaku
import kotlin.Lazy
import master.flame.danmaku.ui.widget.DanmakuView

@Composable
internal fun DanmakuLoadTask(
    sourceIndex: Int,
    episodeIndex: Int,
    loadedDanmakuSegments: Set<Long>,
    pendingDanmakuSegments: Set<Long>,
    duration: Long,
    apiServiceLazy: Lazy<VodApiService>,
    currentTitle: MutableState<String>,
    hiddenDanmakuIndices: Set<Int>,
    danmakuList: MutableState<List<Danmaku>>,
    isLoadingDanmaku: MutableState<Boolean>,
    danmakuView: MutableState<DanmakuView?>,
    showDanmaku: MutableState<Boolean>,
    videoId: Long,
) {
    // Only the two indices are keys. A new duration, videoId or segment set on its own does not
    // restart the load, and the running call keeps the values from the composition that started
    // it.
    LaunchedEffect(sourceIndex, episodeIndex) {
        loadDanmakuWindow(
            sourceIndex = sourceIndex,
            episodeIndex = episodeIndex,
            loadedDanmakuSegments = loadedDanmakuSegments,
            pendingDanmakuSegments = pendingDanmakuSegments,
            duration = duration,
            apiServiceLazy = apiServiceLazy,
            currentTitle = currentTitle,
            hiddenDanmakuIndices = hiddenDanmakuIndices,
            danmakuList = danmakuList,
            isLoadingDanmaku = isLoadingDanmaku,
            danmakuView = danmakuView,
            showDanmaku = showDanmaku,
            videoId = videoId,
        )
    }
}

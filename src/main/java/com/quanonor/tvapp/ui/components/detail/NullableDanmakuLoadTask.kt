/*
 * Works like DanmakuLoadTask but takes a videoId that may be null. It runs loadDanmakuWindow in a
 * composition-scoped coroutine keyed on videoId and both indices, and skips loading while videoId
 * is null.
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
internal fun NullableDanmakuLoadTask(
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
    videoId: Long?,
) {
    LaunchedEffect(videoId, sourceIndex, episodeIndex) {
        // A null id ends this run without loading. Because videoId is a key, the effect restarts
        // and loads once a non-null id arrives, and any change of id cancels an unfinished load.
        val stableVideoId = videoId ?: return@LaunchedEffect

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
            videoId = stableVideoId,
        )
    }
}

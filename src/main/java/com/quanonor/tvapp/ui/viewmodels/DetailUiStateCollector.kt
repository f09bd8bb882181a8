/*
 * Turns each grouped screen state into one flat DetailUiState and passes it straight to the
 * wrapped collector, one output for each input. The fields are drawn from the content, loading,
 * playback, error, notification, settings and uiControl parts of the state, so a new field added
 * to those parts does not reach the UI until it is mapped here.
 */
package com.quanonor.tvapp.ui.viewmodels

import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds only the downstream collector and no state of its own, so a new instance for each
 * collection is enough.
 */
internal class DetailUiStateCollector(
    private val collector: FlowCollector<DetailUiState>
) : FlowCollector<DetailScreenState> {
    /**
     * Suspends until the downstream collector has handled the value, so a slow consumer also holds
     * back the source.
     */
    override suspend fun emit(value: DetailScreenState) {
        // Some names differ: error comes from playbackError and realPlayUrl from currentVideoUrl.
        collector.emit(
            DetailUiState(
                animeDetail = value.content.animeDetail,
                currentEpisode = value.content.currentEpisode,
                isLoading = value.loading.isLoading,
                isPlaying = value.playback.isPlaying,
                progress = value.playback.progress,
                currentTimeText = value.playback.currentTimeText,
                totalTimeText = value.playback.totalTimeText,
                isFollowing = value.content.isFollowing,
                error = value.error.playbackError,
                isLoadingViewerStats = value.loading.isLoadingViewerStats,
                retryCount = value.error.retryCount,
                failedSources = value.error.failedSources,
                canSwitchSource = value.error.canSwitchSource,
                canRetry = value.error.canRetry,
                toastMessage = value.notification.toastMessage,
                autoPlayNextEnabled = value.settings.autoPlayNextEnabled,
                showAutoPlayCountdown = value.notification.showAutoPlayCountdown,
                autoPlayCountdownSeconds = value.notification.autoPlayCountdownSeconds,
                currentPlaySource = value.content.currentPlaySource,
                realPlayUrl = value.playback.currentVideoUrl,
                playHeaders = value.playback.playHeaders,
                isControlsVisible = value.uiControl.isControlsVisible,
                displayMode = value.uiControl.displayMode,
                playbackSpeed = value.playback.playbackSpeed,
                isDanmakuEnabled = value.settings.isDanmakuEnabled,
                danmakuAlpha = value.settings.danmakuAlpha,
                danmakuSpeed = value.settings.danmakuSpeed,
                danmakuSize = value.settings.danmakuSize
            )
        )
    }
}

/*
 * Groups the detail screen's state into seven parts, each defaulting to its own fresh instance,
 * and adds read-only getters that reach into those parts, so callers need not name the part that
 * holds the value.
 */
package com.quanonor.tvapp.ui.viewmodels.state

import com.quanonor.tvapp.repository.SettingsState

// 主要的UI状态
data class DetailScreenState(
    val content: ContentState = ContentState(),
    val playback: PlaybackState = PlaybackState(),
    val error: ErrorState = ErrorState(),
    val settings: SettingsState = SettingsState(),
    val loading: LoadingState = LoadingState(),
    val notification: NotificationState = NotificationState(),
    val uiControl: UIControlState = UIControlState()
) {
    // 便捷访问器
    val animeDetail get() = content.animeDetail
    val currentEpisode get() = content.currentEpisode
    val isPlaying get() = playback.isPlaying
    val displayMode get() = uiControl.displayMode
    /**
     * Reflects only the general loading flag; URL parsing and viewer-stats loading have their own
     * flags and are not included.
     */
    val isLoading get() = loading.isLoading
    val playbackError get() = error.playbackError
    val isControlsVisible get() = uiControl.isControlsVisible
    val toastMessage get() = notification.toastMessage
}

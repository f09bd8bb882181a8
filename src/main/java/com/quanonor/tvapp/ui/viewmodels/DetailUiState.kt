/*
 * Holds, as one immutable value, what the detail and playback screen shows: the loaded detail and
 * current episode, playback progress and time labels, error and retry bookkeeping, the auto-play
 * countdown, the resolved play URL with its headers, control visibility and danmaku styling.
 */
package com.quanonor.tvapp.ui.viewmodels

import com.quanonor.tvapp.data.models.AnimeDetail
import com.quanonor.tvapp.data.models.PlaySeason
import com.quanonor.tvapp.ui.viewmodels.state.UIDisplayMode
import app.player.PlayerError

/**
 * With every field defaulted, DetailUiState() is the idle state: nothing loaded, not playing,
 * progress 0f, both time labels "00:00", speed and danmaku multipliers 1.0f, and auto-play next
 * on. As a data class it is changed through copy(...) with only the altered fields.
 */
data class DetailUiState(
    val animeDetail: AnimeDetail? = null,
    val currentEpisode: PlaySeason? = null,

    val isLoading: Boolean = false,
    val isPlaying: Boolean = false,
    val progress: Float = 0f,
    val currentTimeText: String = "00:00",
    val totalTimeText: String = "00:00",

    val isFollowing: Boolean = false,

    val error: PlayerError? = null,

    val isLoadingViewerStats: Boolean = false,
    val retryCount: Int = 0,
    val failedSources: Set<String> = emptySet(),

    // UI 功能控制
    val canSwitchSource: Boolean = false,
    val canRetry: Boolean = false,

    val toastMessage: String? = null,

    val autoPlayNextEnabled: Boolean = true, // 功能开关状态
    val showAutoPlayCountdown: Boolean = false,  // 倒计时开关状态
    val autoPlayCountdownSeconds: Int = 0, // 倒计时秒数：例如 5, 4, 3...

    val currentPlaySource: String = "",
    val realPlayUrl: String = "",
    val playHeaders: Map<String, String> = emptyMap(),

    // --- 显示模式管理 ---
    val isControlsVisible: Boolean = false,

    val displayMode: UIDisplayMode = UIDisplayMode.HIDDEN,

    val playbackSpeed: Float = 1.0f,
    val isDanmakuEnabled: Boolean = true,

    // --- 弹幕样式配置 ---
    val danmakuAlpha: Float = 1.0f,   // 透明度
    val danmakuSpeed: Float = 1.0f,   // 速度倍率
    val danmakuSize: Float = 1.0f    // 字体大小倍率
)

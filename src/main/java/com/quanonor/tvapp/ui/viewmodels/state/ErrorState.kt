package com.quanonor.tvapp.ui.viewmodels.state

import app.player.PlayerError

// 错误处理相关状态
data class ErrorState(
    val playbackError: PlayerError? = null,
    val failedSources: Set<String> = emptySet(),
    val retryCount: Int = 0,
    val canRetry: Boolean = false,
    val canSwitchSource: Boolean = false
)

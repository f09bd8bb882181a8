package com.quanonor.tvapp.ui.viewmodels.state

/**
 * 简单通知和提示状态数据类
 */
data class NotificationState(
    val toastMessage: String? = null,
    val showAutoPlayCountdown: Boolean = false,
    val autoPlayCountdownSeconds: Int = 0,
    val onlineViewerCount: Int = 0
)

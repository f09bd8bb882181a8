package app.player

import java.lang.Exception

/**
 * 播放器错误类型
 */
data class PlayerError(
    val type: ErrorCode,
    val message: String,
    val detailMessage: String? = null,
    val originalException: Exception? = null,
    val canRetry: Boolean = false,
    val canSwitchSource: Boolean = false,
    val retryCount: Int = 0,
    val maxRetryCount: Int = 3,
    val canContinueRetry: Boolean = false
)

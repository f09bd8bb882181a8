package app.player

/**
 * 播放器睡眠定时器状态
 */
data class SleepTimerState(
    val isActive: Boolean = false,
    val remainingSeconds: Int = 0,
    val totalSeconds: Int = 0
)

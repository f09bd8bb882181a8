/*
 * Holds one immutable snapshot of player playback, with position and duration in milliseconds, and
 * derives display text, progress, aspect ratio and a near-end check from those fields.
 */
package com.quanonor.tvapp.ui.viewmodels.state

/**
 * 播放器播放状态数据类
 */
data class PlaybackState(
    val isPlaying: Boolean = false,
    val position: Long = 0L,
    val duration: Long = 0L,
    val playbackSpeed: Float = 1.0f,
    val volume: Float = 1.0f,
    val bufferedPercentage: Int = 0,
    val currentVideoUrl: String = "",
    val playHeaders: Map<String, String> = emptyMap(),
    val isLoading: Boolean = false,
    val isBuffering: Boolean = false,
    val isPlaybackCompleted: Boolean = false,
    val videoWidth: Int = 0,
    val videoHeight: Int = 0,
    val hasVideoSize: Boolean = false
) {
    val currentTimeText: String get() = formatTime(position)
    val totalTimeText: String get() = formatTime(duration)
    /**
     * A duration of zero or less yields 0 rather than dividing; for example, position 30000 of
     * 120000 gives 0.25.
     */
    val progress: Float get() = if (duration > 0) position.toFloat() / duration else 0f
    
    /**
     * 获取视频宽高比
     */
    val videoAspectRatio: Float get() {
        // A height of zero or less, or an unknown size, falls back to 16:9 so the division below
        // never has a zero divisor.
        if (!hasVideoSize || videoHeight <= 0) {
            return 16f / 9f // 默认16:9
        }
        return videoWidth.toFloat() / videoHeight.toFloat()
    }
    
    /**
     * For example, 3725000 ms gives 1:02:05, while 65000 ms (under an hour) gives 01:05.
     */
    private fun formatTime(timeMs: Long): String {
        val seconds = timeMs / 1000
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        
        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, remainingSeconds)
        } else {
            String.format("%02d:%02d", minutes, remainingSeconds)
        }
    }
    
    fun isNearEnd(): Boolean = duration > 0 && (duration - position) <= 10 * 1000 // 剩余不超过10秒
}

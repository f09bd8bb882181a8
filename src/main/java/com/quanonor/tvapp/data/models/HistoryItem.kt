/*
 * Holds one local watch-history entry, with play times in seconds and lastWatchTime in
 * milliseconds. It formats those seconds for display and rebuilds the map sent to the server. The
 * companion's parseTimeToSeconds turns "mm:ss" or "hh:mm:ss" strings into seconds and is shared by
 * HistoryApiItem's conversion and by calculateProgressFromTimeStrings.
 */
package com.quanonor.tvapp.data.models

/**
 * 历史记录数据模型（简化版）
 */
data class HistoryItem(
    val id: Int,  // 使用动漫ID作为id
    val animeId: Int,
    val animeName: String,
    val animePic: String,
    val currentEpisode: String,
    val playLineName: String = "",  // 播放线路名称
    val episodeNid: Int = 0,  // 集数ID
    val duration: Int = 0,  // 总时长（秒）
    val currentTime: Int = 0,  // 当前播放时间（秒）- 原始进度时间
    val watchProgress: Float = 0f,
    val lastWatchTime: Long = System.currentTimeMillis(),
    val totalEpisodes: Int = 0,
    val isFollowing: Boolean = false,  // 关注状态，默认为false（不关注）
    val isDeleted: Int = 0  // 删除标记（0-正常，1-已删除），表示历史记录是否被删除
) {
    /**
     * 获取格式化的进度百分比
     */
    fun getProgressPercentage(): Int = (watchProgress * 100).toInt()

    /**
     * 获取格式化的当前播放时间字符串
     */
    fun getFormattedCurrentTime(): String {
        // Zero or negative times return an empty string rather than "0:00".
        if (currentTime <= 0) return ""
        return formatTime(currentTime)
    }

    /**
     * 获取格式化的总时长字符串
     */
    fun getFormattedDuration(): String {
        if (duration <= 0) return ""
        return formatTime(duration)
    }

    /**
     * 格式化时间（秒转为时分秒格式）
     */
    private fun formatTime(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60

        // Hours appear only when nonzero: 3725 seconds gives "1:02:05", while 125 gives "2:05".
        return if (hours > 0) {
            "%d:%02d:%02d".format(hours, minutes, secs)
        } else {
            "%d:%02d".format(minutes, secs)
        }
    }

    /**
     * 将时间字符串转换为秒数
     */
    companion object {
        fun parseTimeToSeconds(timeString: String): Int {
            return try {
                val parts = timeString.split(":")
                // Any other number of colon-separated parts returns 0, so a bare "90" or an empty
                // string reads as no time.
                when (parts.size) {
                    2 -> { // mm:ss
                        val minutes = parts[0].toInt()
                        val seconds = parts[1].toInt()
                        minutes * 60 + seconds
                    }
                    3 -> { // hh:mm:ss
                        val hours = parts[0].toInt()
                        val minutes = parts[1].toInt()
                        val seconds = parts[2].toInt()
                        hours * 3600 + minutes * 60 + seconds
                    }
                    else -> 0
                }
            } catch (e: Exception) {
                // A non-numeric part makes toInt throw, and that is also turned into 0 instead of
                // propagating.
                0
            }
        }
    }

    /**
     * 根据时间字符串计算播放进度百分比
     */
    fun calculateProgressFromTimeStrings(currentTimeStr: String, durationStr: String): Int {
        // Unlike watchProgress, this returns an integer percentage truncated toward zero: "1:40"
        // of "5:00" gives 100/300*100 = 33.
        val currentSeconds = parseTimeToSeconds(currentTimeStr)
        val durationSeconds = parseTimeToSeconds(durationStr)
        return if (durationSeconds > 0) {
            ((currentSeconds.toFloat() / durationSeconds.toFloat()) * 100).toInt()
        } else {
            0
        }
    }

    /**
     * 转换为API请求格式 (用于上传到服务器)
     */
    fun toServerJson(): Map<String, Any> {
        // Reverses the local conversions: milliseconds go back to seconds and isDeleted 1 goes
        // back to true. currentTime and duration are sent as integer seconds, not as the time
        // strings HistoryApiItem parses, and historyId is not included.
        return mapOf(
            "vodId" to animeId,
            "name" to animeName,
            "pic" to animePic,
            "watchedAt" to (lastWatchTime / 1000),  // 本地使用毫秒时间戳，需要转换为秒传给API
            "extraInfo" to mapOf(
                "nid" to episodeNid,
                "sid" to playLineName,
                "name" to currentEpisode,
                "currentTime" to currentTime,
                "duration" to duration
            ),
            "isDeleted" to (isDeleted == 1)
        )
    }
}

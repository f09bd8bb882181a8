/*
 * Converts one server history entry into the local HistoryItem. The time strings in extraInfo are
 * parsed into seconds with HistoryItem.parseTimeToSeconds, a 0–1 progress ratio is derived from
 * them, and the seconds timestamp is scaled to milliseconds.
 */
package com.quanonor.tvapp.data.models

/**
 * API接口返回的历史记录项模型
 */
data class HistoryApiItem(
    val historyId: Int = 0,  // 服务端历史记录ID
    val vodId: Int,
    val name: String,
    val pic: String,
    val remark: String? = "",
    val watchedAt: Long,
    val extraInfo: ExtraInfo,
    val isDeleted: Boolean = false,
    val platform: String? = ""  // 平台信息
) {
    /**
     * 转换为本地HistoryItem实体
     * 从时间字段提取播放进度信息
     */
    fun toHistoryItem(): HistoryItem {
        // 从时间字段中提取进度信息
        val currentTimeSeconds = HistoryItem.parseTimeToSeconds(extraInfo.currentTime)
        val durationSeconds = HistoryItem.parseTimeToSeconds(extraInfo.duration)
        // Progress is a fraction, not a percentage: "12:30" of "25:00" gives 750/1500 = 0.5. A
        // zero or unparseable duration yields 0 instead of dividing by zero.
        val progress = if (durationSeconds > 0) {
            currentTimeSeconds.toFloat() / durationSeconds.toFloat()
        } else {
            0f
        }
        
        // isDeleted is mapped from Boolean to 1 or 0, while totalEpisodes and isFollowing are
        // fixed values rather than read from this item.
        return HistoryItem(
            id = vodId,  // 使用vodId作为id
            animeId = vodId,
            animeName = name,
            animePic = pic,
            currentEpisode = extraInfo.name,
            playLineName = extraInfo.sid,
            episodeNid = extraInfo.nid,
            duration = durationSeconds,  // 从extraInfo.duration解析出的总时长（秒）
            currentTime = currentTimeSeconds,  // 从extraInfo.currentTime解析出的当前播放时间（秒）
            watchProgress = progress,  // 从extraInfo中计算得出的进度
            lastWatchTime = watchedAt * 1000L,  // API返回的是秒级时间戳，需要转换为毫秒
            totalEpisodes = 0,  // 默认为0
            isFollowing = true,  // 默认为关注状态
            isDeleted =  if (isDeleted) 1 else 0
        )
    }
}

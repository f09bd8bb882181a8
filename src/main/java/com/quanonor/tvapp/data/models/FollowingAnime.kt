/*
 * Holds a followed-anime response whose fields are bound to JSON keys through Gson annotations,
 * and turns it into a FollowingItem via toFollowingItem.
 */
package com.quanonor.tvapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * 追番番剧响应模型
 */
data class FollowingAnime(
    @SerializedName("favoriteId") val favoriteId: Int,
    @SerializedName("objectId") val objectId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("pic") val pic: String,
    @SerializedName("remark") val remark: String, // 更新状态文本
    @SerializedName("watchedEpisode") val watchedEpisode: String,
    @SerializedName("tags") val tags: List<String> = emptyList(),
    @SerializedName("class") val className: String = "",
    @SerializedName("area") val area: String = "",
    @SerializedName("lang") val lang: String = "",
) {
    /**
     * watchedEpisode fills both currentEpisode and watchedEpisode, and totalEpisodes is always 0.
     * followTime is the time of conversion rather than a value from the response, so converting
     * the same object twice gives different timestamps.
     */
    fun toFollowingItem(): FollowingItem {
        return FollowingItem(
            id = this.favoriteId,
            animeId = this.objectId,
            animeName = this.name,
            animePic = this.pic,
            currentEpisode = this.watchedEpisode,
            remark = this.remark,  // 使用 remark 作为更新状态
            watchedEpisode = this.watchedEpisode,
            totalEpisodes = 0,
            followTime = System.currentTimeMillis(),
            tags = this.tags,
            className = this.className,
            area = this.area,
            lang = this.lang,
        )
    }
}

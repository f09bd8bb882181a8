/*
 * Describes one change to a followed anime as Gson maps it: favorite and object ids, display text,
 * watched episode, plus an optional update time and deletion flag.
 */
package com.quanonor.tvapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * Only updatedAt and isDeleted have defaults, so Kotlin callers may leave them out.
 */
data class FollowingAnimeUpdate(
    @SerializedName("favoriteId") val favoriteId: Int,
    @SerializedName("objectId") val objectId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("pic") val pic: String,
    @SerializedName("remark") val remark: String,
    @SerializedName("watchedEpisode") val watchedEpisode: String,
    @SerializedName("updatedAt") val updatedAt: Long? = null,
    @SerializedName("isDeleted") val isDeleted: Boolean = false
)

/*
 * Holds one Gson-parsed page of followed anime and a numeric nextCursor value.
 */
package com.quanonor.tvapp.data.models

import com.google.gson.annotations.SerializedName

data class FollowingAnimeListResponse(
    @SerializedName("list") val list: List<FollowingAnime>,
    @SerializedName("nextCursor") val nextCursor: Long = 0
)

package com.quanonor.tvapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * 专题详情响应
 */
data class TopicDetail(
    @SerializedName("topic")
    val topic: Topic,
    
    @SerializedName("animeList")
    val animeList: List<AnimeListItem>
)

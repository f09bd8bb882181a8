package com.quanonor.tvapp.data.models

/**
 * 专题列表项
 */
data class TopicListItem(
    val title: String,
    val count: Int,
    val topicId: Long,
    val pic: String
)

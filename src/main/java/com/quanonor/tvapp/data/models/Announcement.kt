package com.quanonor.tvapp.data.models

import kotlinx.serialization.Serializable

/**
 * 公告（启动配置中下发）
 */
@Serializable
data class Announcement(
    val title: String,
    val content: String
)

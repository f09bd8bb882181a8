package com.quanonor.tvapp.data.models

/**
 * 额外信息
 */
data class ExtraInfo(
    val sid: String,
    val nid: Int,
    val name: String,
    val currentTime: String,
    val duration: String
)

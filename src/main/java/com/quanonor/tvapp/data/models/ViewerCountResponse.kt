package com.quanonor.tvapp.data.models

// 浏览人数响应
data class ViewerCountResponse(
    val count: Int
)

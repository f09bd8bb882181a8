package com.quanonor.tvapp.data.models

// 浏览记录请求
data class ViewerRecordRequest(
    val contentId: Int,
    val contentType: String
)

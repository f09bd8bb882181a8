package com.quanonor.tvapp.data.models

/**
 * 历史记录响应数据模型
 */
data class HistoryResponseData(
    val histories: List<HistoryApiItem>,
    val deleteLog: List<DeleteLogItem>
)

package com.quanonor.tvapp.data.models

/**
 * 删除日志项
 */
data class DeleteLogItem(
    val objectId: Int,
    val userId: Int,
    val deletedAt: Long
)

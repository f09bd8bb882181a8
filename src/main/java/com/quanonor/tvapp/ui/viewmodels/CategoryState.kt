package com.quanonor.tvapp.ui.viewmodels

import com.quanonor.tvapp.data.models.AnimeListItem

/**
 * 分类页面状态缓存数据类
 * 用于缓存分类的完整状态，可通过 restoreState 恢复
 */
data class CategoryState(
    val videoList: List<AnimeListItem> = emptyList(),
    val currentPage: Int = 0,
    val hasMoreData: Boolean = true,
    val nextCursor: String? = null,
    val filterParams: Map<String, String> = emptyMap(),
    val sortParam: String = "时间"
)

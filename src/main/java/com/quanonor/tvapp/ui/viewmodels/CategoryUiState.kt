package com.quanonor.tvapp.ui.viewmodels

import com.quanonor.tvapp.data.models.AnimeListItem

/**
 * UI状态数据类
 */
data class CategoryUiState(
    val isLoading: Boolean = false,
    val videoList: List<AnimeListItem> = emptyList(),
    val error: String? = null,
    val hasMoreData: Boolean = true,
    val currentPage: Int = 0,
    val nextCursor: String? = null
)

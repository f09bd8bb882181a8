package com.quanonor.tvapp.ui.viewmodels

import com.quanonor.tvapp.data.models.AnimeListItem

/**
 * 搜索页面UI状态
 */
data class SearchUiState(
    val searchKeyword: String = "",
    val searchResults: List<AnimeListItem> = emptyList(),
    val isSearching: Boolean = false,
    val hasSearched: Boolean = false, // 是否已经执行过搜索
    val currentFocusArea: FocusArea = FocusArea.KEYBOARD,
    val hotSearchFocusedIndex: Int = 0, // 热搜焦点索引
    val hotSearches: List<String> = listOf(
        "鬼灭之刃",
        "进击的巨人",
        "你的名字",
        "千与千寻",
        "天气之子",
        "咒术回战",
        "一拳超人",
        "我的英雄学院",
        "火影忍者",
        "海贼王",
        "名侦探柯南",
        "哆啦A梦",
        "七龙珠",
        "死神",
        "攻壳机动队"
    ),
    val recommendedVideos: List<AnimeListItem> = emptyList(),
    val isLoadingRecommended: Boolean = false,
    val searchError: String? = null
)

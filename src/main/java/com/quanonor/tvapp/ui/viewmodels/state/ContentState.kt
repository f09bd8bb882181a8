package com.quanonor.tvapp.ui.viewmodels.state

import com.quanonor.tvapp.data.models.AnimeDetail
import com.quanonor.tvapp.data.models.PlaySeason

// 内容相关状态
data class ContentState(
    val animeDetail: AnimeDetail? = null,
    val currentEpisode: PlaySeason? = null,
    val currentPlaySource: String = "",
    val currentGroupIndex: Int = 0,
    val availableSources: List<String> = emptyList(),
    val isFollowing: Boolean = false,
    val viewerCount: Int = 0
)

package com.quanonor.tvapp.data.models

/**
 * Unless passed, followTime is the clock reading at construction, so copies keep it but rebuilt
 * items don't.
 */
data class FollowingItem(
    val id: Int,
    val animeId: Int,
    val animeName: String,
    val animePic: String,
    val currentEpisode: String,
    val remark: String,
    val watchedEpisode: String,
    val totalEpisodes: Int = 0,
    val followTime: Long = System.currentTimeMillis(),
    val tags: List<String> = emptyList(),
    val className: String = "",
    val area: String = "",
    val lang: String = ""
) {
    // Selection and per-item page state are keyed by the anime id (HistoryViewModel's selection set).
    val stableId: Int get() = animeId
}

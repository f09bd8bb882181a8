/*
 * An immutable snapshot of the history screen. It holds loading, error and message fields, history
 * as a flat list and as groups, followed items, and a selection mode with separate selected-id
 * sets for history and for follows.
 */
package com.quanonor.tvapp.ui.viewmodels

import com.quanonor.tvapp.data.models.FollowingItem
import com.quanonor.tvapp.data.models.HistoryItem
import com.quanonor.tvapp.repository.HistoryGroup

/**
 * Selections are sets, so an id can be selected only once per list. The defaults describe an empty
 * screen that is not loading.
 */
data class HistoryUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val message: String? = null,
    val historyItems: List<HistoryItem> = emptyList(),
    val historyGroups: List<HistoryGroup> = emptyList(),
    val followingItems: List<FollowingItem> = emptyList(),
    val isSelectionMode: Boolean = false,
    val selectedHistoryItems: Set<Int> = emptySet(),
    val selectedFollowingItems: Set<Int> = emptySet(),
    val historyCount: Int = 0
)

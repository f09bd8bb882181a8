/*
 * Handles a click on a followed or history entry. In selection mode it toggles that entry's mark
 * in the history view model. Otherwise it navigates to the anime's detail route. The list kind
 * fixed at construction decides which item type is expected.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.runtime.State

import com.quanonor.tvapp.data.models.FollowingItem
import com.quanonor.tvapp.data.models.HistoryItem
import com.quanonor.tvapp.ui.viewmodels.HistoryUiState
import com.quanonor.tvapp.ui.viewmodels.HistoryViewModel

import androidx.navigation.NavController

// 关注/历史列表项选择 (listKind 0=关注, 其它=历史)
class ItemSelectionHandler(
    private val historyViewModel: HistoryViewModel,
    private val navigator: NavController,
    private val uiState: State<HistoryUiState>,
    private val listKind: Int
) : Function1<Any, Unit> {
    /**
     * The item must match the list kind: FollowingItem for 0 and HistoryItem for any other value.
     * A mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (listKind) {
            0 -> { // 关注列表
                val following = p1 as FollowingItem
                if (uiState.value.isSelectionMode) {
                    historyViewModel.toggleFollowingItemSelection(following.animeId)
                } else {
                    navigator.navigate("detail/${following.animeId}")
                }
            }
            else -> { // 历史列表
                val history = p1 as HistoryItem
                if (uiState.value.isSelectionMode) {
                    historyViewModel.toggleHistoryItemSelection(history.animeId)
                } else {
                    navigator.navigate("detail/${history.animeId}")
                }
            }
        }
    }
}

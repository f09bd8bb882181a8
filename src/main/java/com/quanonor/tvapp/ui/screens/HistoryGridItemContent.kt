/*
 * Draws the history card at one grid index, flagging it watched when its animeId is in watchedIds
 * and keying its modifier as history_<animeId>, for example history_7.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.m1_2
import com.quanonor.tvapp.data.models.HistoryItem
import com.quanonor.tvapp.ui.components.HistoryCard
import com.quanonor.tvapp.ui.components.PageStateManager

class HistoryGridItemContent(
    private val historyItems: List<HistoryItem>,
    private val watchedIds: Set<Int?>,
    private val controller: PageStateManager,
    private val onPlay: (HistoryItem) -> Unit,
    private val onRemove: (HistoryItem) -> Unit,
    private val highlighted: Boolean
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // An index past the end of historyItems throws IndexOutOfBoundsException.
        val item = historyItems[index]
        val isWatched = watchedIds.contains(item.animeId)
        val modifier = m1_2.B(Modifier, controller, "history_${item.animeId}")
        // Play and remove actions are remembered per callback and item, so the same objects are
        // reused until either changes; highlighted goes to every cell alike.
        HistoryCard(
            item = item,
            onPlay = remember(onPlay, item) { HistoryItemClickAction(onPlay, item) },
            onRemove = remember(onRemove, item) { HistoryItemDeleteAction(onRemove, item) },
            isFallbackFocused = highlighted,
            isWatched = isWatched,
            modifier = modifier
        )
    }
}

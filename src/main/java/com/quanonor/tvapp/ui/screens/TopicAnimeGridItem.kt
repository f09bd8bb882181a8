/*
 * Renders one topic grid cell as a grid-layout VideoCard inside a top-start Box, attaching
 * firstItemFocusRequester only to the cell whose item equals the first of firstItems.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.quanonor.tvapp.data.models.AnimeListItem
import com.quanonor.tvapp.ui.components.CardLayout
import com.quanonor.tvapp.ui.components.VideoCard

/**
 * One cell of the topic detail anime grid (TopicAnimeGridBuilder kind 1): the video card, with the
 * focus requester on the first anime.
 */
class TopicAnimeGridItem(
    private val animeItems: List<AnimeListItem>,
    private val firstItems: List<AnimeListItem>,
    private val firstItemFocusRequester: FocusRequester,
    private val onClick: (AnimeListItem) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = animeItems[index]
        // Compared with equals, so every equal item gets the requester; an empty firstItems yields
        // null, and then no cell gets it.
        val modifier = if (item == firstItems.firstOrNull()) {
            Modifier.focusRequester(firstItemFocusRequester)
        } else Modifier
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            // The click wrapper is remembered per onClick and item, so it is rebuilt only when
            // either one changes.
            VideoCard(
                item = item,
                layout = CardLayout.GRID,
                onClick = remember(onClick, item) { AnimeItemClick(onClick, item) }
            )
        }
    }
}

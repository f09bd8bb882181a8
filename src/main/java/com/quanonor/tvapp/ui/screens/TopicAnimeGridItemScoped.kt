/*
 * Draws one topic grid cell: it looks up the anime at the grid index, wraps it in a Box and shows
 * a grid-layout video card. Only a cell whose anime equals the first visible item gets the shared
 * focus requester, so focus can be requested on that cell.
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
 * The same topic detail anime cell as TopicAnimeGridItem, written as a LazyGridItemScope extension;
 * TopicAnimeGridBuilder's kind 0 uses it.
 */
class TopicAnimeGridItemScoped(
    private val items: List<AnimeListItem>,
    private val visibleItems: List<AnimeListItem>,
    private val focusRequester: FocusRequester,
    private val onItemClick: (AnimeListItem) -> Unit
) {
    @Composable
    operator fun LazyGridItemScope.invoke(idx: Int) {
        // idx indexes items, not visibleItems, and an index past the end of items throws.
        val item = items[idx]
        // Uses AnimeListItem equality. With an empty visibleItems list no cell counts as first,
        // and equal duplicates each attach the same requester.
        val isFirst = item == visibleItems.firstOrNull()
        Box(
            modifier = if (isFirst) Modifier.focusRequester(focusRequester) else Modifier,
            contentAlignment = Alignment.TopStart
        ) {
                // Keying remember on onItemClick and item keeps one click object across
                // recompositions until either key changes.
                VideoCard(
                    item = item,
                    layout = CardLayout.GRID,
                    onClick = remember(onItemClick, item) { AnimeItemClick(onItemClick, item) }
                )
            }
        }
}

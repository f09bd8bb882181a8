/*
 * Renders the anime at a grid index as a grid-layout VideoCard. The scope argument is not read,
 * and an index outside items throws.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.m1_2
import com.quanonor.tvapp.data.models.AnimeListItem
import com.quanonor.tvapp.ui.components.CardLayout
import com.quanonor.tvapp.ui.components.PageStateManager
import com.quanonor.tvapp.ui.components.VideoCard

private class AnimeGridItemContent(
    private val items: List<AnimeListItem>,
    private val pageState: PageStateManager,
    private val onItemClick: (AnimeListItem) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        // The click handler is rebuilt only when onItemClick or item changes. The string passed
        // with pageState embeds the item id, so id 42 gives anime_42.
        VideoCard(
            anime = item,
            layout = CardLayout.GRID,
            modifier = m1_2.B(Modifier, pageState, "anime_${item.id}"),
            onClick = remember(onItemClick, item) { AnimeItemClickHandler(onItemClick, item) }
        )
    }
}

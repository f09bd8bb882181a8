/*
 * Draws one anime of a home category row as a fixed-size box that holds a grid-layout VideoCard.
 * The index from the lazy list picks the item. The box is itemWidth by itemHeight, and the card
 * fills it. The card's modifier chains cardStyle.Item with a key built from the category and item
 * ids. The click action is remembered against all four of its inputs.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.quanonor.tvapp.data.models.AnimeListItem
import com.quanonor.tvapp.data.models.CategoryHighlight
import com.quanonor.tvapp.ui.components.CardLayout
import com.quanonor.tvapp.ui.components.PageStateManager
import com.quanonor.tvapp.ui.components.VideoCard
import androidx.navigation.NavHostController

internal class HomeCategoryItemContent(
    private val items: List<AnimeListItem>,
    private val itemWidth: Dp,
    private val itemHeight: Dp,
    private val cardStyle: PageStateManager,
    private val highlight: CategoryHighlight,
    private val navigator: NavHostController,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        Box(
            modifier = Modifier
                .width(itemWidth)
                .height(itemHeight),
            contentAlignment = Alignment.TopStart
        ) {
            // For category 3 and item 42 the key is home_3_42, so the same anime in two categories
            // gets distinct keys. The true flag is passed through as is.
            VideoCard(
                item = item,
                layout = CardLayout.GRID,
                modifier = Modifier.fillMaxSize().then(cardStyle.Item(
                    "home_${highlight.categoryId}_${item.id}",
                    true
                )),
                onClick = remember(cardStyle, highlight, item, navigator) {
                    CategoryItemClickAction(cardStyle, highlight, item, navigator)
                },
            )
        }
    }
}

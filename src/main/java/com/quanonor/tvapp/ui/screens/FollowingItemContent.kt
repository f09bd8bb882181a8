/*
 * Renders one cell of a lazy grid of followed items: the grid passes an index, and the item at
 * that index is drawn as a FollowingCard with its favourite state and click handlers.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.B
import com.quanonor.tvapp.data.models.FollowingItem
import com.quanonor.tvapp.ui.components.FollowingCard
import com.quanonor.tvapp.ui.components.PageStateManager

private class FollowingItemContent(
    private val items: List<FollowingItem>,
    private val favoriteIds: Set<Int?>,
    private val itemModifierFactory: PageStateManager,
    private val onItemClick: (FollowingItem) -> Unit,
    private val onItemLongClick: (FollowingItem) -> Unit,
    private val enabled: Boolean
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // The index must lie within items, so the grid's item count should come from this same
        // list.
        val item = items[index]
        val isFavorite = item.animeId in favoriteIds
        // The key is built from animeId, so animeId 42 gives "following_42", and two items with
        // the same animeId share a key.
        val followingItemModifier =
            Modifier.B(
                itemModifierFactory,
                "following_${item.animeId}"
            )
        // Both click lambdas capture this item, so the callbacks receive the item itself rather
        // than its index.
        FollowingCard(
            item = item,
            onClick = { onItemClick(item) },
            onLongClick = { onItemLongClick(item) },
            enabled = enabled,
            isFavorite = isFavorite,
            modifier = followingItemModifier
        )
    }
}

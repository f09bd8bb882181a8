/*
 * Adds one lazy-list section of items, choosing the item renderer by sectionKind: 0 picks
 * SelectableLabelItem, 1 picks SelectableItemLambda, and any other value SelectableOptionItem.
 * Each renderer gets the same list, click callback, selected index and the seasons list as labels,
 * so only the item drawing differs between kinds.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class LazyRowSectionBuilder(
    private val sectionItems: List<Any>,
    private val onItemClick: (Int) -> Unit,
    private val selectedIndex: Int,
    private val seasons: List<Any>,
    private val sectionKind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (sectionKind) {
            // Items are added without keys, so the lazy list tracks them by position; reordering
            // sectionItems reuses item state by index.
            0 -> scope.items(
                items = sectionItems,
                itemContent = SelectableLabelItem(
                    items = sectionItems,
                    onItemClick = onItemClick,
                    selectedIndex = selectedIndex,
                    itemLabels = seasons
                )
            )
            1 -> scope.items(
                items = sectionItems,
                itemContent = SelectableItemLambda(
                    items = sectionItems,
                    onItemClick = onItemClick,
                    selectedIndex = selectedIndex,
                    itemLabels = seasons
                )
            )
            else -> scope.items(
                items = sectionItems,
                itemContent = SelectableOptionItem(
                    items = sectionItems,
                    onItemClick = onItemClick,
                    selectedIndex = selectedIndex,
                    itemLabels = seasons
                )
            )
        }
    }
}

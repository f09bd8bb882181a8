/*
 * Adds one lazy-list item per entry in highlight.items. For each index it builds a
 * HomeCategoryItemContent from the same list, spacing, actions, highlight and navigator, then
 * invokes it with the item scope and that index.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp
import com.quanonor.tvapp.data.models.CategoryHighlight
import com.quanonor.tvapp.ui.components.PageStateManager
import androidx.navigation.NavHostController

class HighlightRowBuilder(
    private val highlight: CategoryHighlight,
    private val horizontalPadding: Dp,
    private val itemSpacing: Dp,
    private val actions: PageStateManager,
    private val navigator: NavHostController,
) : (LazyListScope) -> Unit {
    override fun invoke(scaffold: LazyListScope) {
        // Each item is keyed by its id, so the list must not hold two items with the same id.
        // Compose's lazy lists reject duplicate keys.
        scaffold.items(
            count = highlight.items.size,
            key = { highlight.items[it].id },
        ) { index ->
            HomeCategoryItemContent(highlight.items, horizontalPadding, itemSpacing, actions, highlight, navigator)(this, index)
        }
    }
}

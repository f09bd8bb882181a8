/*
 * Builds lazy-list content that emits one SelectableTripleItemContent per anime item, giving each
 * the shared selected index and callback.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.quanonor.tvapp.data.models.AnimeListItem

private fun ItemsRowBuilder(
    items: ArrayList<AnimeListItem>,
    selected: Int,
    onItemSelected: (Int) -> Unit
): LazyListScope.() -> Unit = {
    this.items(items) { item ->
        SelectableTripleItemContent(item, selected, onItemSelected)
    }
}

package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.focus.FocusRequester
import com.quanonor.tvapp.data.models.AnimeListItem

/**
 * LazyGridScope lambda that adds a list of items to the grid.
 */
class GridItemsBuilder2(
    private val items: List<AnimeListItem>,
    private val focusRequester: FocusRequester,
    private val onItemSelected: (AnimeListItem) -> Unit,
    private val kind: Int
) : (LazyGridScope) -> Unit {

    /**
     * The two kinds differ only in the content type mapper and the item content class.
     */
    override fun invoke(scope: LazyGridScope) {
        when (kind) {
            0 -> {
                val localItems = items
                // With key null, items are identified by position, so per-item state stays with
                // the index when the list is reordered.
                scope.items(
                    count = localItems.size,
                    key = null,
                    span = null,
                    contentType = IndexedItemMapper4(NullResultLambda2, localItems),
                    itemContent = { index ->
                        with(AnimeGridItemContent3(localItems, items, focusRequester, onItemSelected)) { invoke(index) }
                    }
                )
            }

            else -> {
                val localItems = items
                scope.items(
                    count = localItems.size,
                    key = null,
                    span = null,
                    contentType = ListIndexMapperAlt(NullResultLambda2, localItems),
                    itemContent = { index ->
                        AnimeGridItemContent2(localItems, items, focusRequester, onItemSelected)(this, index)
                    }
                )
            }
        }
    }
}

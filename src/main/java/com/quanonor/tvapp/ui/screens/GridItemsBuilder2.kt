package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester

/**
 * LazyGridScope lambda that adds a list of items to the grid.
 */
class GridItemsBuilder2(
    private val items: List<Any?>,
    private val focusRequester: FocusRequester,
    private val onItemSelected: (Any?) -> Unit,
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
                    contentType = IndexedItemMapper4(IndexedItemMapper3.instance, localItems),
                    itemContent = composableLambdaInstance(
                        699646206, true,
                        AnimeGridItemContent3(localItems, items, focusRequester, onItemSelected)
                    ) as (LazyGridItemScope, Int, Composer, Int) -> Unit
                )
            }

            else -> {
                val localItems = items
                scope.items(
                    count = localItems.size,
                    key = null,
                    span = null,
                    contentType = ListIndexMapperAlt(NullResultLambda2.instance, localItems),
                    itemContent = composableLambdaInstance(
                        699646206, true,
                        AnimeGridItemContent2(localItems, items, focusRequester, onItemSelected)
                    ) as (LazyGridItemScope, Int, Composer, Int) -> Unit
                )
            }
        }
    }
}

/*
 * Fills a lazy grid with either following cards or history cards, chosen by kind: 0 selects the
 * following layout and any other value selects the history layout. Both branches emit one grid
 * item per list element. Each branch hands the list to separate key and content-type mappers. It
 * also passes the shared selection set, row states, click callbacks and selection mode to the cell
 * content.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.media3.ui.compose.SharedOneArgLambda
import com.quanonor.tvapp.ui.components.PageStateManager

internal class GridItemsBuilder(
    private val items: List<Any?>,
    private val selectedIds: Set<Any?>,
    private val rowStates: PageStateManager,
    private val onClick: (Any?) -> Unit,
    private val onLongClick: (Any?) -> Unit,
    private val selectionMode: Boolean,
    private val kind: Int
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        if (kind == 0) {
            scope.items(
                count = items.size,
                key = IndexedListItemLambda(SharedOneArgLambda(17), items),
                contentType = IndexedListItemCallback(NullReturningLambda, items),
                itemContent = FollowingItemContent(items, selectedIds, rowStates, onClick, onLongClick, selectionMode)
            )
        } else {
            scope.items(
                count = items.size,
                key = IndexedListSelector(SharedOneArgLambda(18), items),
                contentType = ListIndexMapper(NoOpMapper, items),
                itemContent = HistoryGridItemContent(items, selectedIds, rowStates, onClick, onLongClick, selectionMode)
            )
        }
    }
}

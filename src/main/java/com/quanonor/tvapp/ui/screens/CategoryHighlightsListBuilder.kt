package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.media3.ui.compose.b_2
import com.quanonor.tvapp.ui.components.PageStateManager
import com.quanonor.tvapp.ui.viewmodels.HomeUiState
import navigation.NavController

/**
 * LazyListScope lambda that adds all category highlights to the list.
 */
class CategoryHighlightsListBuilder(
    private val homeState: State<HomeUiState>,
    private val actions: PageStateManager,
    private val itemWidth: Float,
    private val itemHeight: Float,
    private val navigator: NavController
) : (LazyListScope) -> Unit {

    /**
     * Reads homeState.value on each call, so the item count follows the current state; an empty
     * list adds no items.
     */
    override fun invoke(scope: LazyListScope) {
        val highlights = homeState.value.categoryHighlights
        // Key, content type and content all index into the same highlights list, so count must
        // stay highlights.size or lookups go out of range.
        scope.items(
            count = highlights.size,
            key = IndexedItemMapper2(b_2(19), highlights),
            contentType = IndexedItemLookup(NullResultFunction.instance, highlights),
            itemContent = composableLambdaInstance(
                -632812321, true,
                CategoryRowItem(highlights, actions, itemWidth, itemHeight, navigator)
            ) as (LazyItemScope, Int, Composer, Int) -> Unit
        )
    }
}

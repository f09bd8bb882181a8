/*
 * Adds one lazy-list item per category highlight in the home UI state, keyed by category id, with
 * content type looked up by index, and renders each row through CategoryRowItem with the shared
 * page state manager, item size and navigator.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.quanonor.tvapp.ui.components.PageStateManager
import com.quanonor.tvapp.ui.viewmodels.HomeUiState
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController

/**
 * LazyListScope lambda that adds all category highlights to the list.
 */
class CategoryHighlightsListBuilder(
    private val homeState: State<HomeUiState>,
    private val actions: PageStateManager,
    private val itemWidth: Dp,
    private val itemHeight: Dp,
    private val navigator: NavHostController
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The highlights are read when the scope content runs; duplicate category ids would break
        // the lazy list's rule that keys be unique.
        val highlights = homeState.value.categoryHighlights
        scope.items(
            count = highlights.size,
            key = { highlights[it].categoryId },
            contentType = IndexedItemLookup(NullResultFunction.instance, highlights),
        ) { index ->
            CategoryRowItem(highlights, actions, itemWidth, itemHeight, navigator)(this, index)
        }
    }
}

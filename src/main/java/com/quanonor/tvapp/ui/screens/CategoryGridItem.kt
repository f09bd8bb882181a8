/*
 * Renders the load-more cell for one category in a lazy grid. The loading flag comes from
 * categoryState on each composition, and LoadMoreItem gets a callback that runs a
 * CategoryLoadAction built from the loading states, view model, category and selected state.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.quanonor.tvapp.data.models.Category
import com.quanonor.tvapp.ui.viewmodels.CategoryUiState
import com.quanonor.tvapp.ui.viewmodels.CategoryViewModel

class CategoryGridItem(
    private val loadingStates: Map<String, MutableState<String>>,
    private val viewModel: CategoryViewModel,
    private val category: Category,
    private val selectedState: MutableState<String>,
    private val categoryState: State<CategoryUiState>,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        val loading = categoryState.value.isLoading
        // remember reuses one action across recompositions until one of these four inputs changes.
        // categoryState is not a key, since it is read directly above.
        val onVisible =
            remember(loadingStates, viewModel, category, selectedState) {
                CategoryLoadAction(loadingStates, viewModel, category, selectedState)
            }

        LoadMoreItem(
            isLoading = loading,
            onVisible = { onVisible() },
        )
    }
}

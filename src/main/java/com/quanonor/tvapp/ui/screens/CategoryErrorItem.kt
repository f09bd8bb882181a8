/*
 * Shows an error message in a lazy grid cell, and its retry action reloads the category's video
 * list using the current filter and sort choices.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.quanonor.tvapp.data.models.Category
import com.quanonor.tvapp.ui.viewmodels.CategoryViewModel

@Composable
internal fun LazyGridItemScope.CategoryErrorItem(
    error: String,
    viewModel: CategoryViewModel,
    filterSelections: Map<String, MutableState<String>>,
    category: Category,
    sortSelection: MutableState<String>
) {
    ErrorContent(
        error,
        {
            // mapValues turns each filter state into its current string, read when retry runs
            // rather than when the item was composed.
            viewModel.loadVideoList(
                category,
                filterSelections.mapValues { it.value.value },
                sortSelection.value,
                true
            )
        },
        Modifier
    )
}

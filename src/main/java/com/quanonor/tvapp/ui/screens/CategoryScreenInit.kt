/*
 * Prepares the category screen by restoring the saved view-model state or starting a first load,
 * then records filter and sort snapshots and marks the state ready.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.quanonor.tvapp.data.models.Category
import com.quanonor.tvapp.ui.viewmodels.CategoryState
import com.quanonor.tvapp.ui.viewmodels.CategoryUiState
import com.quanonor.tvapp.ui.viewmodels.CategoryViewModel

internal fun categoryScreenInit(
    isRestoring: Boolean,
    savedState: CategoryState?,
    filterStates: Map<String, MutableState<String>>,
    viewModel: CategoryViewModel,
    category: Category,
    uiState: State<CategoryUiState>,
    sortState: MutableState<String>,
    filterSnapshot: MutableState<Map<String, String>>,
    sortSnapshot: MutableState<String>,
    isStateReady: MutableState<Boolean>
) {
    // Restoring with no saved state skips both branches and goes straight to the snapshots.
    if (isRestoring && savedState != null) {
        viewModel.restoreState(savedState)
    } else if (!isRestoring) {
        // Initial load: load content
        if (uiState.value.videoList.isEmpty() && !uiState.value.isLoading && uiState.value.error == null) {
            val currentFilters = filterStates.mapValues { it.value.value }
            viewModel.loadVideoList(
                category,
                currentFilters, sortState.value,
                true
            )
        }
    }
    
    filterSnapshot.value = filterStates.mapValues { it.value.value }
    sortSnapshot.value = sortState.value
    isStateReady.value = true
}

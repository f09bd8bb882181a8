/*
 * Requests a delayed focus once, the first time the category video list has items.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.quanonor.tvapp.ui.components.PageStateManager
import com.quanonor.tvapp.ui.viewmodels.CategoryUiState

class CategoryLoadEffect(
    private val pageStateManager: PageStateManager,
    private val isFirstLoad: MutableState<Boolean>,
    private val uiState: State<CategoryUiState>
) {
    suspend fun perform() {
        if (isFirstLoad.value && uiState.value.videoList.isNotEmpty()) {
            pageStateManager.requestFocusAfterDelay()
            // Clearing the shared flag stops later runs from pulling focus back after the first
            // load.
            isFirstLoad.value = false
        }
    }
}

/*
 * A suspended effect that compares the current filter selections and keyword with the last applied
 * ones. Once the page is ready, it reloads the category's video list when they differ.
 * appliedFilters and lastKeyword are shared state that it both reads and writes, so each later run
 * compares against the values from the previous run.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.runtime.MutableState
import com.quanonor.tvapp.data.models.Category
import com.quanonor.tvapp.ui.viewmodels.CategoryViewModel
import kotlinx.coroutines.CoroutineScope

internal class CategorySearchSync(
    private val filters: Map<String, MutableState<String>>,
    private val viewModel: CategoryViewModel,
    private val category: Category,
    private val isReady: MutableState<Boolean>,
    private val appliedFilters: MutableState<Map<String, String>>,
    private val keywordState: MutableState<String>,
    private val lastKeyword: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each filter's current value is copied into a plain map, and LinkedHashMap keeps the
        // filters' iteration order.
        val normalized = LinkedHashMap<String, String>(filters.size)
        for ((key, value) in filters) {
            normalized[key] = value.value
        }
        // Before the page is ready only the current filters and keyword are recorded
        if (!isReady.value) {
            appliedFilters.value = normalized
            lastKeyword.value = keywordState.value
            return
        }
        // Map equality compares entries, so changing any one filter's value or the keyword causes
        // a reset and a refreshed load, while re-running with identical values does nothing.
        if (normalized != appliedFilters.value || keywordState.value != lastKeyword.value) {
            appliedFilters.value = normalized
            lastKeyword.value = keywordState.value
            viewModel.resetState()
            viewModel.loadVideoList(
                category = category,
                filterParams = normalized,
                sortParam = keywordState.value,
                refresh = true
            )
        }
    }
}

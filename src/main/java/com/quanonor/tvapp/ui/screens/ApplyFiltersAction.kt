/*
 * Copies each filter value into the page state's customData under a "filter_" prefixed key, then
 * stores the sort value under "sort".
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.runtime.MutableState
import com.quanonor.tvapp.ui.components.PageStateManager

internal fun applyFiltersAction(
    filters: Map<String, MutableState<String>>,
    filterState: PageStateManager,
    sortState: MutableState<String>
) {
    // 保存至 PageStateManager.customData
    filters.forEach { (key, mutableState) -> 
        filterState.customData["filter_$key"] = mutableState.value 
    }
    filterState.customData["sort"] = sortState.value
}

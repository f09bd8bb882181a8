/*
 * Renders a category's filter row through DynamicFilterSection, reading the selected key from
 * searchState and writing any chosen key back into it.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanonor.tvapp.data.models.Category

class CategoryItemContent(
    private val category: Category,
    private val itemsByCategory: Map<String, MutableState<String>>,
    private val searchState: MutableState<String>
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        DynamicFilterSection(
            category = category,
            itemsByCategory = itemsByCategory,
            selectedKey = searchState.value,
            onSelect = remember(searchState) { { searchState.value = it } },
            Modifier
        )
    }
}

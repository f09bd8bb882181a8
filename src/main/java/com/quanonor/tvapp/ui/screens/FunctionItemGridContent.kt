/*
 * Renders the FunctionItem at a grid index as a FunctionCard. The scope is unused, and an index
 * outside items throws.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal class FunctionItemGridContent(
    private val items: List<FunctionItem>,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        FunctionCard(item = item)
    }
}

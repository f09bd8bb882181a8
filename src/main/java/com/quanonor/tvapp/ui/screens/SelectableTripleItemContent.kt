/*
 * Renders one Triple as a QuickJumpChip. The first value is the selection key, and the second and
 * third form the label.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class SelectableTripleItemContent(
    private val items: List<Triple<Int, Int, Int>>,
    private val selectedKey: Int,
    private val onSelect: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val triple = items[index]
        val key = triple.first
        // Triple(5, 1, 20) gives the label 1-20 and shows as selected when selectedKey is 5. The
        // click handler is remembered per onSelect and key.
        val label = "${triple.second}-${triple.third}"
        QuickJumpChip(
            label = label,
            isSelected = key == selectedKey,
            onClick = remember(onSelect, key) { TripleSelectHandler(onSelect, key) }
        )
    }
}

/*
 * Draws one rounded option chip in a lazy row, showing the entry at index. The chip at
 * selectedIndex is pink and turns a darker pink with white text on focus. Other chips are
 * translucent white and turn white with black text on focus. Clicks go through a
 * FloatListItemAction built from the callback, allowedIndexes and this index.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface

class SelectableLabelItem(
    private val entries: List<String>,
    private val onEntrySelected: (Any?) -> Unit,
    private val selectedIndex: Int,
    private val allowedIndexes: List<Any?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val value = entries[index]
        val shape = ClickableSurfaceDefaults.shape(
            shape = RoundedCornerShape(16.dp)
        )
        // For example, with selectedIndex 2 only the third chip is pink. A selectedIndex outside
        // the list leaves every chip in the unselected colours.
        val surfaceColor = if (selectedIndex == index) Color(0xFFFB7299) else Color.White.copy(
            alpha = 0.15f
        )
        Surface(
            onClick = remember(onEntrySelected, allowedIndexes, index) {
                FloatListItemAction(
                    onEntrySelected = onEntrySelected,
                    allowedIndexes = allowedIndexes,
                    index = index
                )
            },
            shape = shape,
            colors = ClickableSurfaceDefaults.colors(
                containerColor = surfaceColor,
                contentColor = Color.White,
                focusedContainerColor = if (selectedIndex == index) Color(0xFFE85D87) else Color.White,
                focusedContentColor = if (selectedIndex == index) Color.White else Color.Black
            ),
            content = {
                AlphaTextContent(
                    value = value
                )(this)
            }
        )
    }
}

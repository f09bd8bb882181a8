/*
 * Composes one entry of a lazy list of string options as a clickable TV Surface. It shows the
 * option text and colours the entry by comparing its index with the selected index fixed at
 * construction. The click action comes from FloatListSelectAction, built from onSelect, the shared
 * focusRequesters list and the item index. It is remembered per item, so the same instance
 * survives recomposition.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Modifier

class SelectableOptionItem(
    private val options: List<String>,
    private val onSelect: (Int) -> Unit,
    private val selected: Int,
    private val focusRequesters: List<FocusRequester>
) : @Composable (androidx.compose.foundation.lazy.LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int) {
        // Throws when index is outside options, so the lazy list's item count must not exceed
        // options.size.
        val item = options[index]
        // Keys are only onSelect and index; a new focusRequesters list on its own reuses the
        // previously built action.
        val select = remember(onSelect, index) {
            FloatListSelectAction(onSelect, focusRequesters, index)
        }

        val shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp)

        androidx.tv.material3.Surface(
            onClick = select,
            shape = androidx.tv.material3.ClickableSurfaceDefaults.shape(shape = shape),
            colors = androidx.tv.material3.ClickableSurfaceDefaults.colors(
                containerColor = if (selected == index)
                    androidx.compose.ui.graphics.Color(0xFFFB7299)
                else
                    Color.White.copy(alpha = 0.15f),
                contentColor = Color.White,
                focusedContainerColor = if (selected == index)
                    androidx.compose.ui.graphics.Color(0xFFE85D87)
                else Color.White,
                focusedContentColor = if (selected == index)
                    androidx.compose.ui.graphics.Color.White
                else Color.Black
            )
        ) {
            androidx.tv.material3.Text(
                text = item,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center
            )
        }
    }
}

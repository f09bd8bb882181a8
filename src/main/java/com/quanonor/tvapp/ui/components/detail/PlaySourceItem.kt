/*
 * Draws one play source button in a lazy row for the source at index in values. The current play
 * source is solid pink, the source named in the play history is pink at 70% alpha, and any other
 * is translucent white. On focus the button turns white with black text. A click runs a
 * SourceSelectAction built from onSelect and the source name.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import com.quanonor.tvapp.ui.viewmodels.HistoryRecord

class PlaySourceItem(
    private val values: List<String>,
    private val currentPlaySource: String,
    private val targetValue: HistoryRecord?,
    private val onSelect: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = values[index]
        // When the current source is also the history's source, selected wins the colour, but the
        // label still gets both flags.
        val selected = currentPlaySource == item
        val isHighlighted = targetValue?.playSourceName == item
        // Remembered once per item, so this focus state and the listener below outlive
        // recomposition.
        val isFocused = remember { mutableStateOf(false) }
        // A new action is built only when onSelect or the item changes.
        val onClick = remember(onSelect, item) {
            SourceSelectAction(
                onSelect,
                item
            )
        }
        val modifier = Modifier.onFocusChanged(
            onFocusChanged = remember {
                FocusStateListener(
                    isFocused = isFocused
                )
            }
        )
        val shape = ClickableSurfaceDefaults.shape(
            shape = RoundedCornerShape(8.dp)
        )
        val surfaceColor = when {
            selected -> Color(0xFFFB7299)
            isHighlighted -> Color(0xFFFB7299).copy(alpha = 0.7f)
            else -> Color.White.copy(alpha = 0.15f)
        }
        // focusedScale 1f keeps the button from growing on focus, so only its colours mark focus.
        Surface(
            onClick = onClick,
            modifier = modifier,
            shape = shape,
            colors = ClickableSurfaceDefaults.colors(
                containerColor = surfaceColor,
                contentColor = Color.White,
                focusedContainerColor = Color.White,
                focusedContentColor = Color.Black
            ),
            scale = ClickableSurfaceDefaults.scale(focusedScale = 1f),
            content = {
                PlaySourceLabel(
                    sourceName = item,
                    highlighted = isHighlighted,
                    dimmed = selected
                )(this)
            }
        )
    }
}

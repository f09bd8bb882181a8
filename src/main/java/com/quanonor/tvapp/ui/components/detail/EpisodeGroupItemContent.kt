/*
 * Draws one chip per group index in a lazy list; index i covers episode numbers i*60+1 through
 * (i+1)*60, capped at the total count across all groups. Selection beats highlighting for the
 * unfocused color, focus turns the chip white with black text, and RangeLabelContent draws the
 * label with the same flags.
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
import com.quanonor.tvapp.data.models.PlaySeason

/** Selectable episode group chip that renders the episode range it covers (60 episodes per group). */
class EpisodeGroupItemContent(
    private val groups: List<List<PlaySeason>>,
    private val selectedIndex: Int,
    private val highlightedIndex: Int,
    private val onGroupSelected: (Int) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val startIndex = index * 60 + 1
        // Example: with 130 episodes in total, index 2 gives 121 to 130; flattening every group on
        // each call costs time linear in the total.
        val endIndex = minOf((index + 1) * 60, groups.flatten().size)
        val isSelected = selectedIndex == index
        val isHighlighted = highlightedIndex == index
        // Remembered per callback and index so the Surface gets the same lambda across
        // recompositions.
        val onClick = remember(onGroupSelected, index) { { onGroupSelected(index) } }

        Surface(
            onClick = onClick,
            shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(20.dp)),
            colors = ClickableSurfaceDefaults.colors(
                containerColor = when {
                    isSelected -> Color.White.copy(alpha = 0.25f)
                    isHighlighted -> Color(0xFFFB7299).copy(alpha = 0.7f)
                    else -> Color.White.copy(alpha = 0.15f)
                },
                contentColor = Color.White,
                focusedContainerColor = Color(0xFFFFFFFF),
                focusedContentColor = Color.Black
            ),
            scale = ClickableSurfaceDefaults.scale(focusedScale = 1f),
            content = RangeLabelContent(startIndex, endIndex, isHighlighted, isSelected)
        )
    }
}

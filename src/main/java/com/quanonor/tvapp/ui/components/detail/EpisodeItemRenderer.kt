/*
 * Draws one episode entry of a lazy list as a rounded, clickable TV surface whose text comes from
 * PlaybackSpeedLabel, and highlights the entry at selectedIndex in pink.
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

private class EpisodeItemRenderer(
    private val episodes: List<String>,
    private val selectedIndex: Int,
    private val onItemClick: (Int) -> Unit,
    private val values: List<Float>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within episodes, or this throws.
        val episode = episodes[index]
        // The callback is remembered only per onItemClick and index, so a new values list with the
        // same callback and index keeps the older callback.
        val onClick = remember(onItemClick, index) { FloatListItemCallback(onItemClick, values, index) }

        // The selected entry stays pink and turns darker when focused. An unselected entry is
        // translucent white and turns solid white with black text under focus.
        Surface(
            onClick = onClick,
            shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(16.dp)),
            colors = ClickableSurfaceDefaults.colors(
                containerColor = if (selectedIndex == index) Color(0xFFFB7299) else Color.White.copy(alpha = 0.15f),
                contentColor = Color.White,
                focusedContainerColor = if (selectedIndex == index) Color(0xFFE85D87) else Color.White,
                focusedContentColor = if (selectedIndex == index) Color.White else Color.Black,
            ),
        ) {
            PlaybackSpeedLabel(episode)
        }
    }
}

/*
 * Draws one entry of a lazy list of aspect-ratio modes. It looks up the mode at the given index in
 * items and compares it with currentMode. The mode is shown as a rounded clickable surface whose
 * colors mark whether it is selected. Clicks run an AspectRatioModeSelectAction built from the
 * callback, modes and index, and AspectRatioLabel supplies the content.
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
import com.quanonor.tvapp.repository.VideoAspectRatioMode

private class AspectRatioItemContent(
    private val items: List<VideoAspectRatioMode>,
    private val currentMode: VideoAspectRatioMode,
    private val onModeSelect: (VideoAspectRatioMode) -> Unit,
    private val modes: List<VideoAspectRatioMode>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val mode = items[index]
        // This one comparison picks both the resting and the focused colors below.
        val isSelected = mode == currentMode

        // Keyed on the callback and index, so the same action object is reused across
        // recompositions until one of them changes.
        val onModeAction = remember(onModeSelect, index) {
            AspectRatioModeSelectAction(onModeSelect, modes, index)
        }

        val shape = RoundedCornerShape(16.dp)
        Surface(
            onClick = { onModeAction() },
            shape = ClickableSurfaceDefaults.shape(shape),
            colors = ClickableSurfaceDefaults.colors(
                containerColor = if (isSelected) Color(0xFFFB7299) else Color.White.copy(alpha = 0.15f),
                contentColor = Color.White,
                focusedContainerColor = if (isSelected) Color(0xFFE85D87) else Color.White,
                focusedContentColor = if (isSelected) Color.White else Color.Black
            )
        ) {
            with(AspectRatioLabel(mode = mode)) { invoke() }
        }
    }
}

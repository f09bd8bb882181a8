/*
 * Draws the given speed text as one centered label inside the caller's BoxScope. The label is
 * 14sp, medium weight, with 16dp horizontal and 8dp vertical padding.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

private class PlaybackSpeedLabel(
    private val speedText: String
) {
    @Composable
    @Suppress("unused")
    operator fun BoxScope.invoke() {
        // The text is shown unchanged, so any formatting must already be in speedText.
        Text(
            text = speedText,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}

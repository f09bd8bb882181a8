/*
 * Draws a play-source name as centred 14sp medium text in a 40dp-high row. When the source is
 * highlighted and not dimmed, a small pink dot follows the name. Like the other content classes,
 * it is invoked with a BoxScope so it can serve as a Box content slot.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

class PlaySourceLabel(
    private val sourceName: String,
    private val highlighted: Boolean,
    private val dimmed: Boolean,
) {
    @Composable
    operator fun invoke(p1: BoxScope) {
        Row(
            modifier = Modifier
                .height(40.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = sourceName,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )

            // The dot appears only when both flags agree: highlighted true and dimmed false. A
            // highlighted but dimmed source shows just its name.
            if (highlighted && !dimmed) {
                // A 6dp circle set 4dp after the text, filled with 0xFFFB7299 at 0.8 alpha.
                Box(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(6.dp)
                        .background(Color(0xFFFB7299).copy(alpha = 0.8f), CircleShape)
                )
            }
        }
    }
}

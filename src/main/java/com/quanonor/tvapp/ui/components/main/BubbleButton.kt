/*
 * Draws a top-bar label made of an optional icon and 16sp medium text in a full-height row.
 * Calling the instance with a content colour renders both in that colour.
 */
package com.quanonor.tvapp.ui.components.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

class BubbleButton(
    private val icon: (@Composable (Color) -> Unit)? = null,
    private val text: String
) {

    @Composable
    operator fun invoke(
        isSelected: Boolean,
        contentColor: Color
    ) {
        // The 6dp gap applies only when an icon sits before the text. Without an icon, the lone
        // text is centred instead.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 18.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = if (icon != null) Arrangement.spacedBy(6.dp)
                else Arrangement.Center
        ) {
            // The icon gets the same colour as the text, so it follows the selected and unselected
            // tints together.
            icon?.invoke(contentColor)
            Text(
                text = text,
                color = contentColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }

}

/*
 * Renders the text of a quick-jump chip with fixed padding and font size. It is bold when selected
 * and medium otherwise. It sets no color, so its container decides the text color.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

@Composable
private fun QuickJumpChipLabel(
    selected: Boolean,
    text: String,
) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        fontSize = 14.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
    )
}

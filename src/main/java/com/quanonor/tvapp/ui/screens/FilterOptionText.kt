/*
 * Draws a filter option as one centered line of text, bold when selected and medium weight
 * otherwise.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

@Composable
private fun BoxScope.FilterOptionText(option: String, selected: Boolean) {
    // maxLines = 1 keeps each option one line tall instead of wrapping long names.
    Text(
        text = option,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 4.dp),
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
        maxLines = 1
    )
}

/*
 * Shows a single line of medium-weight, centred 14sp text with 16dp horizontal and 8dp vertical
 * padding, packaged as a class whose invoke takes a BoxScope so it can fill a Box's content slot.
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

private class AlphaTextContent(
    private val alphaText: String,
) {
    @Composable
    operator fun invoke(p1: BoxScope) {
        // The text is the fixed string passed at construction, so showing different text means
        // building a new AlphaTextContent.
        Text(
            text = alphaText,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}

/*
 * Shows a size label as centered 14sp medium-weight text with 16dp horizontal and 8dp vertical
 * padding. It is meant to be invoked inside a Box with that box's scope.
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

class SizeTextContent(
    private val sizeText: String,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        Text(
            text = sizeText,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}

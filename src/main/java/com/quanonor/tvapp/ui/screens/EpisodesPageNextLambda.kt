/*
 * Draws a bold 16 sp right arrow centred in a box; callers invoke the object directly with a
 * BoxScope.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

internal object EpisodesPageNextLambda {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        // fillMaxSize with centre alignment keeps the arrow in the middle of whatever space the
        // parent allows, so the arrow's own size does not shift its position.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                "→",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

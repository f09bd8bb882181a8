/*
 * Draws a back label at 14 sp medium weight inside 16 dp horizontal and 8 dp vertical padding.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

internal object EpisodesPageBackLambda {
    /**
     * As an operator invoke, the object itself is called like a composable, as in
     * EpisodesPageBackLambda(scope).
     */
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        Text(
            "返回",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

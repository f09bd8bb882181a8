/*
 * Renders a tab's text label centred in a fixed 40 dp high box with 18 dp side padding. Selected
 * labels use bold weight and all others use medium weight.
 */
package com.quanonor.tvapp.ui.components.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

/**
 * Tab 标签内容
 */
internal class TabLabelContent(
    private val selected: Boolean,
    private val text: String,
    private val contentColor: State<Color>
) {
    @Composable
    fun BoxScope.Content() {
        Box(
            modifier = Modifier
                .height(40.dp)
                .padding(horizontal = 18.dp),
            contentAlignment = Alignment.Center
        ) {
            // contentColor is read here, during composition, so a change in the colour state
            // recomposes the label without recreating this holder.
            Text(
                text = text,
                color = contentColor.value,
                fontSize = 22.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium
            )
        }
    }
}

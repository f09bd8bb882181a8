/*
 * Draws a Wear Compose circular progress indicator with a 4 dp stroke, whose track is the
 * indicator color at 20% alpha.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.wear.compose.material.CircularProgressIndicator

// 加载转圈（半透明轨道上的旋转指示器）
@Composable
fun GlassCircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.White) {
    CircularProgressIndicator(modifier, indicatorColor = color, trackColor = color.copy(alpha = 0.2f), strokeWidth = 4.dp)
}

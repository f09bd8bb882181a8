/*
 * Wraps top-bar content in a rounded pill whose fill and content colour follow a shared selection
 * state. The state is read on every composition, so flipping it recomposes the pill: white fill
 * with dark content when selected, or a 10% white fill with white content otherwise. The flag and
 * colour are then handed to the content lambda. As a BoxScope extension, it must be called inside
 * a Box.
 */
package com.quanonor.tvapp.ui.components.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class TopBarPillSurface(
    private val isTopBarSelected: MutableState<Boolean>,
    private val content: @Composable (isSelected: Boolean, contentColor: Color) -> Unit

) {
    @Composable
    operator fun BoxScope.invoke() {
        //背景颜色
        val backgroundColor = if (isTopBarSelected.value)
            // Both gradient stops are the same colour, so each brush paints a solid fill.
            Brush.horizontalGradient(
                colors = listOf(Color.White, Color.White)
            ) else Brush.horizontalGradient(
            colors = listOf(Color.White.copy(alpha = 0.1f), Color.White.copy(alpha = 0.1f))
        )

        //文字颜色
        val contentColor = if (isTopBarSelected.value) Color(0xFF0F172A) else Color.White

        Box(
            modifier = Modifier
                .fillMaxHeight()
                .clip(RoundedCornerShape(28.dp))       // 水滴圆角
                .background(backgroundColor),
            contentAlignment = Alignment.TopStart
        ) {

            content(isTopBarSelected.value, contentColor)

        }

    }

}

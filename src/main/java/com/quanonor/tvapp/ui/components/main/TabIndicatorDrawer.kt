/*
 * Draws a rounded indicator bar centred under the drawn area, faded by an alpha read from state on
 * each draw. The class is used as a draw lambda, so reading alphaState inside invoke ties redraws
 * to that state.
 */
package com.quanonor.tvapp.ui.components.main

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Tab 指示器绘制
 */
internal class TabIndicatorDrawer(
    private val indicatorHeight: Float,
    private val horizontalOffset: Float,
    private val cornerRadius: Float,
    private val alphaState: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The negated comparison also returns early on NaN, not just on zero or negative heights;
        // alpha below is checked the same way.
        if (!(indicatorHeight > 0f)) return

        val alpha = alphaState.value
        if (!(alpha > 0f)) return

        // 指示器水平居中，位于内容下方
        val indicatorWidth = minOf(40f, scope.size.width)
        val left = (scope.size.width - indicatorWidth) / 2f
        // Top starts at the bottom edge plus horizontalOffset, so a positive offset places the bar
        // outside the drawn bounds.
        val top = scope.size.height + horizontalOffset
        scope.drawRoundRect(
            color = Color(0xFFFB7299).copy(alpha = alpha),
            topLeft = Offset(left, top),
            size = Size(width = indicatorWidth, height = indicatorHeight),
            cornerRadius = CornerRadius(cornerRadius)
        )
    }
}

/*
 * Draws a progress bar that fills its surrounding box. The filled width follows progressState
 * while dragging and minFraction otherwise. When highlighted, the fill uses a stronger gradient
 * and shows an end dot. On leaving composition, a DisposableEffect calls the supplied onDispose
 * callback, but only if visibleState is true at that moment.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.ranges.coerceIn

private class SimpleProgressBar(
    private val visibleState: State<Boolean>,
    private val onDispose: () -> Unit,
    private val minFraction: Float,
    private val barHeight: Float,
    private val draggingState: MutableState<Boolean>,
    private val progressState: MutableFloatState,
    private val highlightState: MutableState<Boolean>
) {
    @Composable
    operator fun BoxScope.invoke() {
        // Keyed on Unit, so the cleanup runs only when the bar leaves composition, and
        // visibleState is read at that time, not at setup.
        DisposableEffect(Unit) {
            onDispose {
                if (visibleState.value) {
                    // The label sends the call to the constructor's onDispose property rather than
                    // the effect scope's onDispose function.
                    this@SimpleProgressBar.onDispose()
                }
            }
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.CenterStart
        ) {
            // 背景轨道（完全透明，只显示前景进度）
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent)
            )

            // 进度条
            val progressFraction = if (draggingState.value) {
                // While dragging, the width tracks progressState. Otherwise it stays at
                // minFraction, so progress changes are not shown outside dragging.
                progressState.floatValue
            } else {
                minFraction
            }

            // coerceIn keeps the fraction within 0..1, so 1.3 becomes 1 and -0.2 becomes 0. This
            // modifier is reused for the dot container so the dot lines up with the fill's end.
            val progressModifier = Modifier
                .fillMaxWidth(progressFraction.coerceIn(0f, 1f))
                .fillMaxHeight()

            Box(
                modifier = progressModifier
                    .background(
                        brush = if (highlightState.value) {
                            Brush.horizontalGradient(
                                colors = listOf(
                                    Color(0xFFFB7299),
                                    Color(0xFFF06292)
                                )
                            )
                        } else {
                            // Unhighlighted, the gradient starts from the base color at 90% alpha.
                            // A corner radius of barHeight/2 dp fully rounds the ends when
                            // barHeight equals the bar's height.
                            Brush.horizontalGradient(
                                colors = listOf(
                                    Color(0xFFFB7299).copy(alpha = 0.9f),
                                    Color(0xFFFB7299)
                                )
                            )
                        },
                        shape = RoundedCornerShape((barHeight / 2).dp)
                    )
            )

            // 高亮时在进度末端显示圆点
            if (highlightState.value) {
                // This box has the fill's width and aligns its children to the end. Children draw
                // in order, so the 16dp white dot sits over the 24dp translucent halo at the
                // progress end.
                Box(
                    modifier = progressModifier,
                    contentAlignment = Alignment.CenterEnd
                ) {
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .background(
                                color = Color(0xFFFB7299).copy(alpha = 0.4f),
                                shape = CircleShape
                            )
                    )

                    Box(
                        modifier = Modifier
                            .size(16.dp)
                            .background(
                                color = Color.White,
                                shape = CircleShape
                            )
                    )
                }
            }
        }
    }
}

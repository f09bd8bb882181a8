/*
 * Scales a graphics layer on both axes by the current value of scaleState, and centres the
 * transform origin for every mode except 8, which leaves the origin unchanged.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class GraphicsScaleBlock(
    private val scaleState: State<Number>,
    private val mode: Int
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(transformer: GraphicsLayerScope): Unit = with(transformer) {
        scaleX = scaleState.value.toFloat()
        scaleY = scaleState.value.toFloat()
        when (mode) {
            8 -> {}
            else -> transformOrigin = TransformOrigin.Center
        }
    }
}

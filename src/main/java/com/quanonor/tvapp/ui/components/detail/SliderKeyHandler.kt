/*
 * Turns D-pad left and right into slider drags over the range 0 to 1. Each key-down moves the
 * shared value by 0.01 and reports it through onValueChange. The first key-down of a drag fires
 * onDragStart, and the matching key-up fires onDragEnd once. The dragging flag carries that state
 * between events. Left and right events are always consumed, and all other keys are passed on.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class SliderKeyHandler(
    private val onDragStart: () -> Unit,
    private val onValueChange: (Float) -> Unit,
    private val onDragEnd: () -> Unit,
    private val dragging: MutableState<Boolean>,
    private val value: MutableFloatState
) : (KeyEvent) -> Boolean {

    override fun invoke(keyEvent: KeyEvent): Boolean {
        return when {
            keyEvent.key == Key.DirectionLeft && keyEvent.type == KeyEventType.KeyDown -> {
                // Auto-repeat sends more key-downs while a key is held; the dragging flag limits
                // onDragStart to the first of them.
                if (!dragging.value) onDragStart()
                dragging.value = true
                // Clamped at the lower bound: from 0.005 a step gives -0.005, stored as 0.
                val newValue = (value.floatValue - 0.01f).coerceAtLeast(0f)
                value.floatValue = newValue
                onValueChange(newValue)
                true
            }

            // Returns true even when no drag was active, so a stray key-up is still consumed.
            keyEvent.key == Key.DirectionLeft && keyEvent.type == KeyEventType.KeyUp -> {
                if (dragging.value) {
                    dragging.value = false
                    onDragEnd()
                }
                true
            }

            keyEvent.key == Key.DirectionRight && keyEvent.type == KeyEventType.KeyDown -> {
                if (!dragging.value) onDragStart()
                dragging.value = true
                // Clamped at the upper bound: from 0.995 a step gives 1.005, stored as 1.
                val newValue = (value.floatValue + 0.01f).coerceAtMost(1f)
                value.floatValue = newValue
                onValueChange(newValue)
                true
            }

            keyEvent.key == Key.DirectionRight && keyEvent.type == KeyEventType.KeyUp -> {
                if (dragging.value) {
                    dragging.value = false
                    onDragEnd()
                }
                true
            }

            else -> false
        }
    }
}

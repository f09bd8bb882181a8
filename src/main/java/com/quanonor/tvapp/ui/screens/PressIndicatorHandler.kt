/*
 * Sets pressedState to true when a press starts and suspends until it ends; the finally block
 * resets it to false whether the press is released or canceled.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class PressIndicatorHandler(private val pressedState: MutableState<Boolean>) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        pressedState.value = true
        try {
            scope.awaitRelease()
        } finally {
            pressedState.value = false
        }
    }
}

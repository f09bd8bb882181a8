/*
 * Sets the shared flag while a press is held, for use as a press-gesture handler.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * 按压时将状态置为 true，松开或取消后恢复为 false。
 */
class PressHighlightAction(private val pressedState: MutableState<Boolean>) {
    suspend operator fun PressGestureScope.invoke(offset: Offset) {
        pressedState.value = true
        // The finally block also resets the flag when awaitRelease throws on cancellation, so the
        // highlight never stays stuck on.
        try {
            awaitRelease()
        } finally {
            pressedState.value = false
        }
    }
}

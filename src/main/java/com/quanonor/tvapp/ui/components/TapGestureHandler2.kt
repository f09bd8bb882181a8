/*
 * Turns pointer input into a tap callback and mirrors the finger-down state into a shared boolean,
 * which other code can read to draw a pressed look.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class TapGestureHandler2(
    private val isPressed: MutableState<Boolean>,
    private val onTap: () -> Unit
) : PointerInputEventHandler {
    /**
     * Runs as the pointer-input coroutine, and detectTapGestures keeps handling gestures until
     * that coroutine is cancelled.
     */
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            // Keeps the pressed flag set until the pointer is released or the gesture is cancelled.
            onPress = {
                isPressed.value = true
                try {
                    awaitRelease()
                } finally {
                    isPressed.value = false
                }
            },
            onTap = CallbackWrapper(0, onTap)
        )
    }
}

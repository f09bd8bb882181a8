/*
 * Runs tap detection that copies the press state into pressedState and calls onTap when a tap
 * completes.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

private class TapGestureHandler5(
    private val pressedState: MutableState<Boolean>,
    private val onTap: () -> Unit
) {
    suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = { offset ->
                PressedStateHandler(pressedState).apply {
                    handlePress(offset)
                }
            },
            onTap = { onTap() }
        )
    }
}

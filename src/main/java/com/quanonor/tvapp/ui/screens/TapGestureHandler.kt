/*
 * Installed as a pointer-input handler, it detects taps: PressIndicatorHandler tracks pressedState
 * during each press, and onTap runs once a press is released as a tap.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler(
    private val pressedState: MutableState<Boolean>,
    private val onTap: () -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = PressIndicatorHandler(pressedState),
            onTap = { onTap() }
        )
    }
}

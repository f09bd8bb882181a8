/*
 * Runs tap detection in a pointer input scope: each press goes to PressStateEffect together with
 * the pressed state, and each completed tap goes to a CallbackWrapper built around onTap.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 点击手势处理器
 */
class TapGestureHandler(
    private val pressed: MutableState<Boolean>,
    private val onTap: () -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = { PressStateEffect(it, pressed) },
            onTap = CallbackWrapper(6, onTap)
        )
    }
}

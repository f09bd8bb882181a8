/*
 * Builds a pointer-input handler that holds the shared pressed state true while a press lasts and
 * calls onClick only when a tap completes.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * 带点击视觉反馈的手势处理
 * 按下时置为 true，松开或取消后恢复为 false
 */
internal fun tapIndicatorWithFeedback(
    isPressedState: MutableState<Boolean>,
    onClick: () -> Unit
): PointerInputEventHandler = PointerInputEventHandler {
    detectTapGestures(
        onPress = {
            isPressedState.value = true
            try {
                // awaitRelease throws if the gesture is cancelled, so the finally block resets the
                // pressed flag either way.
                awaitRelease()
            } finally {
                // This reset runs before onTap fires, so the flag is already false when the click
                // runs.
                isPressedState.value = false
            }
        },
        onTap = { onClick() }
    )
}

/*
 * Sets a shared pressed flag for as long as a press lasts, inside a press gesture scope.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

// 使用可变状态来跟踪按下状态
internal class PressedStateHandler(private val pressed: MutableState<Boolean>) {
    suspend fun PressGestureScope.handlePress(offset: Offset) {
        pressed.value = true
        try {
            awaitRelease()
        } finally {
            pressed.value = false
        }
    }
}

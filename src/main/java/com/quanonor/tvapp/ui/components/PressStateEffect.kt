/*
 * Sets the flag to true while a press lasts, and the finally block resets it on both release and
 * cancellation.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal suspend fun PressGestureScope.PressStateEffect(offset: Offset, state: MutableState<Boolean>) {
    state.value = true
    try {
        awaitRelease()
    } finally {
        state.value = false
    }
}

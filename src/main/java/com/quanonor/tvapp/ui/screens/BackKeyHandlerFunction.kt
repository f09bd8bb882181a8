/*
 * Wraps a callback in a key handler that fires only when the Back key is released.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

private fun BackKeyHandler(onBack: () -> Unit): (KeyEvent) -> Boolean {
    return { event ->
        if (event.type == KeyEventType.KeyUp && event.key == Key.Back) {
            onBack()
            true
        } else {
            false
        }
    }
}

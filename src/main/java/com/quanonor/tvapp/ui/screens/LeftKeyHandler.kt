/*
 * Key handler that runs the callback on a left-arrow key press and consumes that event.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class LeftKeyHandler(private val onLeft: () -> Unit) : Function1<KeyEvent, Boolean> {
    override fun invoke(it: KeyEvent): Boolean {
        if (it.type == KeyEventType.KeyDown && it.key == Key.DirectionLeft) {
            onLeft()
            return true
        }
        // Returning false passes every other key, and every key-up event, on to other handlers.
        return false
    }
}

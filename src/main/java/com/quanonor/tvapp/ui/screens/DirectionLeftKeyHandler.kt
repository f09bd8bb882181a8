/*
 * Handles key events by running onLeft and reporting the event consumed, only for a Left key
 * press. Every other key, and Left's key-up, returns false and passes on.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * 拦截方向键 LEFT 的按下事件。
 */
class DirectionLeftKeyHandler(
    private val onLeft: () -> Unit,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Matching only KeyDown means one press runs onLeft once.
        if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionLeft) {
            onLeft()
            return true
        }
        return false
    }
}

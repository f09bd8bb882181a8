/*
 * Turns a release of the D-pad center or Enter key into a click. Each instance is a key-event
 * handler that calls onClick and returns true to consume the event, and returns false otherwise.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class CenterKeyClickHandler2(
    val onClick: () -> Unit
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // Matching only KeyUp gives one click per press, however many KeyDown events arrive.
        if (keyEvent.type == KeyEventType.KeyUp &&
            (keyEvent.key == Key.DirectionCenter || keyEvent.key == Key.Enter)
        ) {
            onClick()
            return true
        }
        return false
    }
}

/*
 * Wraps onConfirm as a key-event callback: releasing either the D-pad center key or Enter calls it
 * and returns true, while key-down and any other key return false.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class CenterKeyHandler(
    private val onConfirm: () -> Unit,
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        if (
            keyEvent.type == KeyEventType.KeyUp &&
            (keyEvent.key == Key.DirectionCenter || keyEvent.key == Key.Enter)
        ) {
            onConfirm()
            return true
        }
        return false
    }
}

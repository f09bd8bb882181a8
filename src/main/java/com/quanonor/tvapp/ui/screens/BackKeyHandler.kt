/*
 * Wraps onBack as a key-event callback: only a released Back key calls it and returns true, while
 * key-down events and all other keys return false.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class BackKeyHandler(
    private val onBack: () -> Unit,
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        if (keyEvent.type == KeyEventType.KeyUp && keyEvent.key == Key.Back) {
            onBack()
            return true
        }
        return false
    }
}

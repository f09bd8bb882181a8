/*
 * Fires onSelect when the center or Enter key is released, acting as a key-event handler.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class CenterKeyClickListener(val onSelect: () -> Unit) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean =
        event.type == KeyEventType.KeyUp &&
                (event.key == Key.DirectionCenter || event.key == Key.Enter)
                &&
                run {
                    onSelect()
                    true
                }
}

/*
 * Turns a plain callback into a key handler that runs it when Enter or the D-pad center key is
 * released.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * Enter / 方向键中心 抬起时触发回调。
 */
internal class EnterKeyClickListener(private val onClick: () -> Unit) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // Key-down and other event types return false, so the callback runs once per press, on
        // release.
        if (keyEvent.type != KeyEventType.KeyUp) return false
        return when (keyEvent.key) {
            Key.DirectionCenter, Key.Enter -> {
                onClick()
                // Returning true marks the event as consumed.
                true
            }
            else -> false
        }
    }
}

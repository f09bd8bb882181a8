/*
 * Turns D-pad presses into a callback that reports whether the press was horizontal, without ever
 * consuming the key event.
 */
package com.quanonor.tvapp.ui.components.main

import android.view.KeyEvent as AndroidKeyEvent

/**
 * 按键导航处理
 */
internal class KeyNavigationHandler(
    private val onHorizontalKey: (Boolean) -> Unit
) : (androidx.compose.ui.input.key.KeyEvent) -> Boolean {
    override fun invoke(keyEvent: androidx.compose.ui.input.key.KeyEvent): Boolean {
        val nativeEvent = keyEvent.nativeKeyEvent
        // Only key-down is handled, so each press reports once rather than again on release.
        if (nativeEvent.action == AndroidKeyEvent.ACTION_DOWN) {
            when (nativeEvent.keyCode) {
                AndroidKeyEvent.KEYCODE_DPAD_UP,
                AndroidKeyEvent.KEYCODE_DPAD_DOWN -> onHorizontalKey(false)
                AndroidKeyEvent.KEYCODE_DPAD_LEFT,
                AndroidKeyEvent.KEYCODE_DPAD_RIGHT -> onHorizontalKey(true)
            }
        }
        // Returning false lets normal focus navigation still run for every arrow key.
        return false
    }
}

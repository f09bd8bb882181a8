/*
 * Builds a key callback that moves focus to the given requester on D-pad up or down. It returns
 * true, consuming the event, only when that direction has a requester.
 */
package com.quanonor.tvapp.ui.screens

import android.view.KeyEvent.ACTION_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_UP
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent

private fun DpadFocusKeyHandler(
    upFocusRequester: FocusRequester?,
    downFocusRequester: FocusRequester?,
): (KeyEvent) -> Boolean = { keyEvent ->

    val nativeEvent = keyEvent.nativeKeyEvent

    if (nativeEvent.action == ACTION_DOWN) {
        when (nativeEvent.keyCode) {
            KEYCODE_DPAD_UP -> {
                // A null requester returns false, so the event is not consumed and other handlers
                // still see it.
                if (upFocusRequester != null) {
                    upFocusRequester.requestFocus()
                    true
                } else false
            }

            KEYCODE_DPAD_DOWN -> {
                if (downFocusRequester != null) {
                    downFocusRequester.requestFocus()
                    true
                } else false
            }

            else -> false
        }
    } else {
        // Key-up events also return false, so only the press moves focus.
        false
    }
}

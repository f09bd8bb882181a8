/*
 * Makes a focus callback that passes its fixed index to onFocus when the state reports focused.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.ui.focus.FocusState

private fun FocusIndexListener(index: Int, onFocus: (Int) -> Unit): (FocusState) -> Unit {
    return { focusState: FocusState ->
        if (focusState.isFocused) {
            onFocus(index)
        }
    }
}

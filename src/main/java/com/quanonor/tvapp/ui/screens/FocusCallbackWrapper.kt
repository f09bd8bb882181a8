/*
 * Adapts a Boolean callback to an untyped one-argument function. For kinds 0 to 4 it casts the
 * argument to FocusState and reports whether focus is held. Any other kind treats the argument as
 * a Throwable and hands it, with the callback, to a coroutines internal helper.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.internal.ExceptionsConstructorKt

class FocusCallbackWrapper(
    private val callback: (Boolean) -> Unit,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 4 behave the same: focus counts when the node or any child holds it.
        return when (kind) {
            0 -> {
                val state = p1 as FocusState
                callback(state.hasFocus || state.isFocused)
            }

            1 -> {
                val state = p1 as FocusState
                callback(state.hasFocus || state.isFocused)
            }

            2 -> {
                val state = p1 as FocusState
                callback(state.hasFocus || state.isFocused)
            }

            3 -> {
                val state = p1 as FocusState
                callback(state.hasFocus || state.isFocused)
            }

            4 -> {
                val state = p1 as FocusState
                callback(state.hasFocus || state.isFocused)
            }

            else -> ExceptionsConstructorKt.b(callback, p1 as Throwable)
        }
    }
}

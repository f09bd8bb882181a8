package com.quanonor.tvapp.ui.components

import androidx.compose.ui.geometry.Offset

/**
 * Tap callback of the tap gesture handlers: whatever kind they pass, a tap calls callback.
 */
internal class CallbackWrapper(private val kind: Int, private val callback: () -> Unit) : (Offset) -> Unit {
    override fun invoke(offset: Offset) = callback()
}

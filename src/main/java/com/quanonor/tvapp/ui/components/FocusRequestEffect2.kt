/*
 * Wraps a FocusRequester so focus can be requested from a suspend function.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.ui.focus.FocusRequester

class FocusRequestEffect2(val requester: FocusRequester) {
    suspend fun requestFocus() {
        requester.requestFocus()
    }
}

/*
 * Suspends to move focus onto the element bound to the given requester.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.ui.focus.FocusRequester

private suspend fun FocusRequestEffect(requester: FocusRequester) {
    requester.requestFocus()
}

/*
 * Moves focus to the component attached to the given requester, and is suspend so coroutine
 * effects can call it.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.ui.focus.FocusRequester

suspend fun FocusRequestEffect(requester: FocusRequester) {
    requester.requestFocus()
}

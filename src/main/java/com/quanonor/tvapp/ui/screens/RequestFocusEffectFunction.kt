/*
 * A suspending helper that requests focus on the given requester immediately.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.ui.focus.FocusRequester

internal suspend fun RequestFocusEffect(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}

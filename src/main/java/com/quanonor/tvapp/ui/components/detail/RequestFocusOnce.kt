/*
 * Requests focus once, the first time isReady is true, and relies on the caller-held hasRequested
 * flag to stop later refocusing.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

@Composable
internal fun RequestFocusOnce(
    isReady: MutableState<Boolean>,
    hasRequested: MutableState<Boolean>,
    focusRequester: FocusRequester,
) {
    LaunchedEffect(isReady.value) {
        if (!isReady.value || hasRequested.value) return@LaunchedEffect

        // The flag is set before the request, so a request that fails, whose exception runCatching
        // discards, is never retried.
        hasRequested.value = true
        runCatching { focusRequester.requestFocus() }
    }
}

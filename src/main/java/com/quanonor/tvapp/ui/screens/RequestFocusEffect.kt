/*
 * A suspending effect that requests focus on the held FocusRequester. The CoroutineScope argument
 * is ignored.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class RequestFocusEffect(
    private val focusRequester: FocusRequester,
) {
    suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}

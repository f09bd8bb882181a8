/*
 * Suspend effect that starts QR login on the view model and then requests focus on focusRequester.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.ui.focus.FocusRequester
import com.quanonor.tvapp.ui.viewmodels.UserViewModel
import kotlinx.coroutines.CoroutineScope

class QrLoginStartEffect(
    private val viewModel: UserViewModel,
    private val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startQRLogin()
        focusRequester.requestFocus()
    }
}

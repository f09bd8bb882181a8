/*
 * Suspend effect that runs only when the user state shows LoggedIn. It then stops QR login on the
 * view model before calling onLoggedIn; in any other login state it does nothing.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.runtime.State
import com.quanonor.tvapp.data.models.LoginState
import com.quanonor.tvapp.ui.viewmodels.UserUiState
import com.quanonor.tvapp.ui.viewmodels.UserViewModel
import kotlinx.coroutines.CoroutineScope

class QrLoginCompletionEffect(
    private val viewModel: UserViewModel,
    private val onLoggedIn: () -> Unit,
    private val uiState: State<UserUiState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (uiState.value.loginState is LoginState.LoggedIn) {
            viewModel.stopQRLogin()
            onLoggedIn()
        }
    }
}

/*
 * A lazy-list item for the account section that reads the login state from the shared UI state and
 * passes it to UserInfoSection.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.quanonor.tvapp.ui.viewmodels.UserUiState

internal class MyPageAccountItem(
    private val onLoginClick: () -> Unit,
    private val uiState: State<UserUiState>,
    private val dialogVisible: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val loginState = uiState.value.loginState
        // Logout does not log out here. It only sets dialogVisible to true and leaves the action
        // to whatever watches that flag.
        UserInfoSection(
            loginState = loginState,
            onLoginClick = onLoginClick,
            onLogoutClick = { dialogVisible.value = true }
        )
    }
}

/*
 * Requests delayed focus on the history page once, when the flag is set, the user is logged in and
 * history has loaded items.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.quanonor.tvapp.data.models.LoginState
import com.quanonor.tvapp.ui.components.PageStateManager
import com.quanonor.tvapp.ui.viewmodels.HistoryUiState
import com.quanonor.tvapp.ui.viewmodels.UserUiState
import kotlinx.coroutines.CoroutineScope

class HistoryRefreshEffect(
    private val refresher: PageStateManager,
    private val shouldRefresh: MutableState<Boolean>,
    private val userState: State<UserUiState>,
    private val historyState: State<HistoryUiState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!shouldRefresh.value) return
        if (userState.value.loginState !is LoginState.LoggedIn) return
        val state = historyState.value
        // While loading or empty the flag stays true, so a later run retries; once items exist,
        // focus is requested and the flag is cleared.
        if (!state.isLoading && state.historyItems.isNotEmpty()) {
            refresher.requestFocusAfterDelay()
            shouldRefresh.value = false
        }
    }
}

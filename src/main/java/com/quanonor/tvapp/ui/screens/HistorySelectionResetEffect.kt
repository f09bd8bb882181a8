/*
 * Suspend effect that asks the scroller to request focus once the user is logged in and history
 * has loaded with at least one following item. It then clears trigger, so later runs do nothing.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.quanonor.tvapp.data.models.LoginState
import com.quanonor.tvapp.ui.components.PageStateManager
import com.quanonor.tvapp.ui.viewmodels.HistoryUiState
import com.quanonor.tvapp.ui.viewmodels.UserUiState
import kotlinx.coroutines.CoroutineScope

class HistorySelectionResetEffect(
    private val scroller: PageStateManager,
    private val trigger: MutableState<Boolean>,
    private val userState: State<UserUiState>,
    private val historyState: State<HistoryUiState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!trigger.value) return
        if (userState.value.loginState !is LoginState.LoggedIn) return
        if (historyState.value.isLoading || historyState.value.followingItems.isEmpty()) return
        // trigger is cleared only after this request, so any early return above leaves it set and
        // a later run retries.
        scroller.requestFocusAfterDelay()
        trigger.value = false
    }
}

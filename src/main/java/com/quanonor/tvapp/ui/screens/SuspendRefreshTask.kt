/*
 * Wraps the page state manager's requestFocusAfterDelay in a suspend block for launching in a
 * coroutine scope.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.components.PageStateManager
import kotlinx.coroutines.CoroutineScope

internal fun SuspendRefreshTask(repository: PageStateManager): suspend CoroutineScope.() -> Unit = {
    repository.requestFocusAfterDelay()
}

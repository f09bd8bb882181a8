/*
 * Adapts HistoryViewModel.enterSelectionMode into a no-argument function value for use as a UI
 * callback.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.HistoryViewModel

class HistorySelectionModeAction(
    private val receiver: HistoryViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.enterSelectionMode()
    }
}

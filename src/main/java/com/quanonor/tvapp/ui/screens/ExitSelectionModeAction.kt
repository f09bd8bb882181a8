/*
 * Adapts HistoryViewModel.exitSelectionMode into a no-argument function value that can be passed
 * as a callback.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.HistoryViewModel

internal class ExitSelectionModeAction(private val viewModel: HistoryViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.exitSelectionMode()
    }
}

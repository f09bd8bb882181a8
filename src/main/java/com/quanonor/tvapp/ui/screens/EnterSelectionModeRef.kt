/*
 * Forwards to the history view model to switch selection mode on.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.HistoryViewModel

private fun EnterSelectionModeRef(viewModel: HistoryViewModel) {
    viewModel.enterSelectionMode()
}

/*
 * Forwards to the history view model to switch selection mode off.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.HistoryViewModel

private fun ExitSelectionModeRef(viewModel: HistoryViewModel) {
    viewModel.exitSelectionMode()
}

/*
 * Adapts HistoryViewModel.deleteSelectedHistoryItems into a no-argument function value that can be
 * passed as a callback.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.HistoryViewModel

internal class DeleteSelectedHistoryAction(private val viewModel: HistoryViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.deleteSelectedHistoryItems()
    }
}

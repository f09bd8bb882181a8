/*
 * Exposes the history view model's unfollowSelectedItems as a plain no-argument function object.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.HistoryViewModel

/**
 * 取关选中项函数 (()->Unit)
 */
class UnfollowSelectedFunction(
    private val viewModel: HistoryViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.unfollowSelectedItems()
    }
}

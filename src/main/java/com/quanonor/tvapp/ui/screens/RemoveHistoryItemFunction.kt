/*
 * Wraps the history view model's removeHistoryItem as a one-argument function object, so it can be
 * passed wherever a (HistoryItem) -> Unit callback is expected.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.data.models.HistoryItem
import com.quanonor.tvapp.ui.viewmodels.HistoryViewModel

/**
 * 移除历史记录项 (HistoryItem)->Unit
 */
class RemoveHistoryItemFunction(
    private val viewModel: HistoryViewModel
) : Function1<HistoryItem, Unit> {
    override fun invoke(p1: HistoryItem) {
        viewModel.removeHistoryItem(p1)
    }
}

/*
 * A no-argument function object that reads the view model's history record on each call, returning
 * null when it has none.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel
import com.quanonor.tvapp.ui.viewmodels.HistoryRecord

/**
 * 获取 DetailViewModel 当前 historyRecord 快照
 */
class HistoryRecordGetter(
    private val viewModel: DetailViewModel
) : () -> HistoryRecord? {
    override fun invoke() = viewModel.getHistoryRecord()
}

/*
 * Watches the grid's scroll state from a coroutine and passes each changed snapshot value to the
 * topic load-more collector.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.quanonor.tvapp.ui.viewmodels.TopicUiState
import com.quanonor.tvapp.ui.viewmodels.TopicViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * TopicScreen 滚动同步：网格滚动状态变化时交给 TopicLoadMoreCollector 处理
 */
internal class TopicScrollSync(
    private val gridState: LazyGridState,
    private val viewModel: TopicViewModel,
    private val uiState: State<TopicUiState>
) {
    suspend operator fun invoke() {
        // distinctUntilChanged runs the collector only when the computed scroll info differs, and
        // collect suspends until the calling coroutine is cancelled.
        snapshotFlow(GridScrollInfo(gridState, 1))
            .distinctUntilChanged()
            .collect(TopicLoadMoreCollector(viewModel, uiState))
    }
}

/*
 * Click handler that marks an episode index as selected, stores its group of 60, and launches an
 * animated scroll to it in the given scope.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * SelectEpisodeCallback
 * 
 * 用于选择季后自动滚动到对应位置
 */
class SelectEpisodeCallback(
    private val index: Int,
    private val scope: CoroutineScope,
    private val indexState: MutableIntState,
    private val minutesState: MutableIntState,
    private val listState: LazyListState
) : () -> Unit {

    override fun invoke() {
        indexState.intValue = index
        // For index 130 this stores 2, and both states change at once, before the launched scroll
        // runs.
        minutesState.intValue = index / 60
        scope.launch {
            listState.animateScrollToItem(index)
        }
    }
}

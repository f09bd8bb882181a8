/*
 * Animates a lazy list to a fixed item index as a suspend function object, ignoring the scope and
 * leaving focus unchanged.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * ScrollToItemLambda
 * 
 * 用于滚动到指定位置
 */
class ScrollToItemLambda(
    private val listState: LazyListState,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(index)
    }
}

/*
 * Scrolls a lazy list to an item with animation and then requests focus on that item's requester,
 * as a suspend function object.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * ScrollAndFocusLambda
 * 
 * 用于滚动后延迟请求焦点
 */
class ScrollAndFocusLambda(
    private val listState: LazyListState,
    private val index: Int,
    private val focusRequesters: List<FocusRequester>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(index)
        // Runs only after the scroll completes and gives the target item time to be composed
        // before its requester is used.
        delay(120)
        // Only the upper bound is checked, so focus is skipped when there are fewer requesters
        // than the index needs.
        if (index < focusRequesters.size) {
            focusRequesters[index].requestFocus()
        }
    }
}

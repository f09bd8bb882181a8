/*
 * Moves the episode list to a chosen season, records it as the current index and its group of 60,
 * then focuses its card after a short pause. The two state holders are shared with the caller, so
 * other UI reading them sees the new selection as soon as the scroll ends.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester
import com.quanonor.tvapp.data.models.PlaySeason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * SeasonScrollFocusLambda
 * 
 * 用于选集控制中滚动到指定索引并请求焦点
 */
class SeasonScrollFocusLambda(
    private val seasons: List<PlaySeason>,
    private val index: Int,
    private val listState: LazyListState,
    private val focusRequesters: List<FocusRequester>,
    private val currentIndexState: MutableIntState,
    private val minutesState: MutableIntState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An empty list or an out-of-range index returns early, leaving both states and focus
        // untouched.
        if (seasons.isEmpty() || index < 0 || index >= seasons.size) return
        listState.animateScrollToItem(index)
        currentIndexState.intValue = index
        // Integer division groups indices in blocks of 60, so index 125 gives 2 and index 59 gives
        // 0.
        minutesState.intValue = index / 60
        // Focus is requested 120 ms after the scroll and the state writes.
        delay(120)
        if (index < focusRequesters.size) {
            focusRequesters[index].requestFocus()
        }
    }
}

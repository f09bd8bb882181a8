/*
 * Animates a lazy list to a target section when invoked from a coroutine. Any index outside
 * sections is skipped, for example 3 or -1 when there are three sections.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.lazy.LazyListState
import com.quanonor.tvapp.data.models.PlaySeason

internal class ScrollToItemEffect(
    private val targetIndex: Int,
    private val sections: List<List<PlaySeason>>,
    private val listState: LazyListState
) {
    suspend operator fun invoke() {
        if (targetIndex in sections.indices) {
            listState.animateScrollToItem(targetIndex)
        }
    }
}

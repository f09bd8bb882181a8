/*
 * Animates the list to the first source equal to currentPlaySource, and does nothing when that
 * source is absent.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.lazy.LazyListState

private class ScrollToCurrentSourceAction(
    private val sources: List<String>,
    private val currentPlaySource: String,
    private val listState: LazyListState
) {
    suspend operator fun invoke() {
        val index = sources.indexOf(currentPlaySource)
        if (index >= 0) {
            listState.animateScrollToItem(index)
        }
    }
}

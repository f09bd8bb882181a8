/*
 * Looks up the loaded anime's id in each emitted id-to-flag map and stores the result as the
 * following flag. An id absent from the map counts as not following, and nothing changes while no
 * detail is loaded.
 */
package com.quanonor.tvapp.ui.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FollowingStatusCollector(
    private val viewModel: DetailViewModel
) : FlowCollector<Map<Int, Boolean>> {
    override suspend fun emit(value: Map<Int, Boolean>) {
        val state = viewModel._screenState.value
        state.content.animeDetail?.id?.let { id ->
            val isFollowing = value[id] ?: false
            viewModel._screenState.update {
                it.copy(content = it.content.copy(isFollowing = isFollowing))
            }
        }
    }
}

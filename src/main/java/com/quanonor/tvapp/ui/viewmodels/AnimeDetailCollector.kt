/*
 * Copies each emitted anime detail, null included, into the content part of the view model's
 * screen state, leaving every other part unchanged.
 */
package com.quanonor.tvapp.ui.viewmodels

import com.quanonor.tvapp.data.models.AnimeDetail
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class AnimeDetailCollector(
    private val viewModel: DetailViewModel
) : FlowCollector<AnimeDetail?> {
    override suspend fun emit(value: AnimeDetail?) {
        viewModel._screenState.update { it.copy(content = it.content.copy(animeDetail = value)) }
    }
}

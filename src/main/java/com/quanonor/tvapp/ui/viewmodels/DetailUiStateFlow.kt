/*
 * Exposes a stream of grouped screen states as a stream of flat UI states; each collection starts
 * a fresh collection of the source.
 */
package com.quanonor.tvapp.ui.viewmodels

import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DetailUiStateFlow(
    private val source: Flow<DetailScreenState>
) : Flow<DetailUiState> {
    override suspend fun collect(collector: FlowCollector<DetailUiState>) {
        source.collect(DetailUiStateCollector(collector))
    }
}

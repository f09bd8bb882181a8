/*
 * Replaces the settings part of the view model's screen state with each emitted settings value,
 * leaving the other parts untouched.
 */
package com.quanonor.tvapp.ui.viewmodels

import com.quanonor.tvapp.repository.SettingsState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class SettingsStateCollector(
    private val viewModel: DetailViewModel
) : FlowCollector<SettingsState> {
    override suspend fun emit(value: SettingsState) {
        viewModel._screenState.update { it.copy(settings = value) }
    }
}

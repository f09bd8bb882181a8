/*
 * After a short pause, moves focus back to whichever search-screen area the UI state currently
 * records.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import com.quanonor.tvapp.ui.viewmodels.FocusArea
import com.quanonor.tvapp.ui.viewmodels.SearchUiState
import kotlinx.coroutines.delay

private suspend fun FocusAreaRestore(
    keyboardFocus: FocusRequester,
    mainContentFocus: FocusRequester,
    searchState: State<SearchUiState>
) {
    delay(100)
    // The state is read after the 100 ms delay, so a change made during the pause wins.
    when (searchState.value.currentFocusArea) {
        FocusArea.KEYBOARD -> keyboardFocus.requestFocus()
        // HOT_SEARCH has no requester here, so focus stays where it is.
        FocusArea.HOT_SEARCH -> Unit
        FocusArea.MAIN_CONTENT -> mainContentFocus.requestFocus()
    }
}

/*
 * Only in the hot-search area, and only for an index inside the requester list, waits 150 ms and
 * then requests focus on that requester.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.ui.focus.FocusRequester
import com.quanonor.tvapp.ui.viewmodels.FocusArea
import kotlinx.coroutines.delay

private suspend fun requestFocusDelayed(
    focusArea: FocusArea,
    focusIndex: Int,
    focusRequesters: List<FocusRequester>
) {
    if (focusArea == FocusArea.HOT_SEARCH && focusIndex >= 0 && focusIndex < focusRequesters.size) {
        delay(150)
        focusRequesters[focusIndex].requestFocus()
    }
}

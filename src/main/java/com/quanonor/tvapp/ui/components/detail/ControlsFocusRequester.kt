/*
 * Moves focus to the given requester 100 ms after the detail screen's controls become visible, and
 * does nothing while they are hidden.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState
import kotlinx.coroutines.delay

@Composable
internal fun ControlsFocusRequester(
    detailState: DetailScreenState,
    focusRequester: FocusRequester,
) {
    LaunchedEffect(detailState.uiControl.isControlsVisible) {
        if (!detailState.uiControl.isControlsVisible) {
            return@LaunchedEffect
        }

        // If visibility changes during this wait, the effect is cancelled and no focus request is
        // made.
        delay(100)
        focusRequester.requestFocus()
    }
}

/*
 * Moves a selection through a grid of seasons one row at a time on D-pad up or down. The shared
 * selectedIndex is updated first. Then a coroutine scrolls the grid and gives focus to the new
 * item. Returning false leaves the key for other handlers.
 */
package com.quanonor.tvapp.ui.components.detail

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent
import com.quanonor.tvapp.data.models.PlaySeason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GridKeyHandler(
    private val columns: Int,
    private val seasons: List<PlaySeason>,
    private val scope: CoroutineScope,
    private val selectedIndex: MutableIntState,
    private val gridState: LazyGridState,
    private val focusRequesters: List<FocusRequester>
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        val native = keyEvent.nativeKeyEvent
        // Only ACTION_DOWN moves the selection, so each press or auto-repeat steps exactly one
        // row.
        if (native.action != NativeKeyEvent.ACTION_DOWN) return false

        val delta = when (native.keyCode) {
            NativeKeyEvent.KEYCODE_DPAD_UP -> -columns
            NativeKeyEvent.KEYCODE_DPAD_DOWN -> columns
            else -> return false
        }

        val nextIndex = selectedIndex.intValue + delta
        // With 4 columns at index 5, down gives 9; with only 8 seasons the move is refused and the
        // event is not consumed.
        if (nextIndex !in seasons.indices) return false

        selectedIndex.intValue = nextIndex
        scope.launch {
            gridState.animateScrollToItem(nextIndex)
            // Focus is requested 120 ms after the suspending scroll finishes; getOrNull skips
            // indices without a requester.
            delay(120)
            focusRequesters.getOrNull(nextIndex)?.requestFocus()
        }
        return true
    }
}

/*
 * Handles key presses on the detail screen only while the controls are hidden and there is no
 * playback error. Play/pause, select, direction and menu keys go to their callbacks, and true
 * tells the caller the event was consumed. A shared MutableLongState holds the time of the last
 * handled key, so presses closer together than debounceMillis are ignored.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState
import com.quanonor.tvapp.ui.viewmodels.state.UIDisplayMode

private class KeyEventHandler(
    private val detailState: DetailScreenState,
    private val debounceMillis: Long,
    private val onPlayPause: () -> Unit,
    private val onSelect: () -> Unit,
    private val onMenu: () -> Unit,
    private val lastKeyTime: MutableLongState
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        val currentTime = System.currentTimeMillis()
        val isControlsVisible = detailState.uiControl.displayMode != UIDisplayMode.HIDDEN
        val hasError = detailState.error.playbackError != null

        // Only key-down events pass, and the debounce check uses a strict greater-than. With
        // debounceMillis 300 and a last handled key at 1000 ms, a press at 1200 ms is dropped and
        // one at 1301 ms goes through.
        if (currentTime - lastKeyTime.longValue > debounceMillis &&
            event.type == KeyEventType.KeyDown &&
            !isControlsVisible &&
            !hasError
        ) {
            val handled = when (event.key) {
                Key.MediaPlayPause, Key.Spacebar -> {
                    onPlayPause()
                    true
                }
                Key.DirectionCenter, Key.Enter -> {
                    onSelect()
                    true
                }
                // Arrow keys call onSelect just like the center key does.
                Key.DirectionUp, Key.DirectionDown,
                Key.DirectionLeft, Key.DirectionRight -> {
                    onSelect()
                    true
                }
                Key.Menu -> {
                    onMenu()
                    true
                }
                else -> false
            }
            // The timestamp moves only for handled keys, so unmapped keys don't restart the
            // debounce window.
            if (handled) {
                lastKeyTime.longValue = currentTime
            }
            return handled
        }
        return false
    }
}

/*
 * Wraps the playback-speed row as an object that can serve as a LazyColumn item body. Invoking it
 * renders PlayerSettings.TVSettingItem with the current speed taken from DetailScreenState and
 * attaches the given FocusRequester to the row. It sets focusedState once the row is laid out, and
 * passes a PlaybackSpeedSettingItem built from the same state and speed callback as onOpen.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState

/** 播放倍速设置项 */
class PlaybackSpeedSettingRow(
    private val state: DetailScreenState,
    private val focusRequester: FocusRequester,
    private val focusedState: MutableState<Boolean>,
    private val onSpeedChanged: (Float) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        PlayerSettings.TVSettingItem(
            label = "播放倍速",
            value = "${state.playback.playbackSpeed}x",
            modifier = Modifier
                .focusRequester(focusRequester)
                .onGloballyPositioned(
                    remember { { _ -> focusedState.value = true } }
                ),
            onOpen = PlaybackSpeedSettingItem(state, onSpeedChanged)
        )
    }
}

/*
 * Draws the detail screen's player controls from the current DetailScreenState and routes every
 * control event back to DetailViewModel. As a member extension on AnimatedVisibilityScope, it runs
 * inside an animated-visibility content block. Callback objects are created under remember, keyed
 * on viewModel, and also on detailState where they capture it. The same instances therefore
 * survive recomposition and are rebuilt only when a key changes.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.quanonor.tvapp.ui.components.detail.PlayerControls
import com.quanonor.tvapp.ui.viewmodels.DetailViewModel
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState
import com.quanonor.tvapp.ui.viewmodels.state.UIDisplayMode

internal class DetailPageContent(
    private val viewModel: DetailViewModel,
    private val detailState: State<DetailScreenState>
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Reading value during composition makes this content recompose whenever detailState
        // changes.
        val state = detailState.value
        val togglePlay = remember(viewModel) { TogglePlayPauseAction(viewModel) }
        val seekTo = remember(viewModel) { DetailCallbacks(viewModel, 1) }
        val scrubStart = remember(viewModel) { DetailScrubStartAction(viewModel) }
        // This bound method reference is remembered, so recomposition reuses one instance instead
        // of creating a new one.
        val scrubEnd = remember(viewModel) { viewModel::onScrubEnd }
        // Each of these opens a different panel by setting the display mode. They capture only
        // viewModel, so viewModel is their only key.
        val showEpisodes = remember(viewModel) { { viewModel.updateDisplayMode(UIDisplayMode.EPISODE_SELECTION) } }
        val showSettings = remember(viewModel) { { viewModel.updateDisplayMode(UIDisplayMode.SETTINGS) } }
        val toggleFollow = remember(viewModel) { ToggleFollowingAction(viewModel) }
        // These two also capture detailState, so it is part of the key. The argument order selects
        // a different DetailPlaybackActions constructor for next episode and for speed.
        val playNext = remember(detailState, viewModel) { DetailPlaybackActions(detailState, viewModel) }
        val cycleSpeed = remember(detailState, viewModel) { DetailPlaybackActions(viewModel, detailState) }
        val dismissControls = remember(viewModel) { HideControlsAction(viewModel) }
        // onSeekTo, onPlayNext and onCycleSpeed get a new wrapping lambda on every recomposition,
        // while the other callbacks are passed as remembered instances.
        PlayerControls(
            screenState = state,
            onPlayPause = togglePlay,
            onSeekTo = { seekTo(it) },
            onScrubStart = scrubStart,
            onScrubEnd = scrubEnd,
            onShowEpisodeSelection = showEpisodes,
            onShowSettings = showSettings,
            onToggleFollow = toggleFollow,
            onPlayNext = { playNext() },
            onCycleSpeed = { cycleSpeed() },
            onHideControls = dismissControls,
            modifier = Modifier.fillMaxSize()
        )
    }
}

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

internal class DetailPageContent(
    private val viewModel: DetailViewModel,
    private val detailState: State<DetailScreenState>
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun AnimatedVisibilityScope.invoke() {
        // Reading value here makes this block recompose on every detail state change.
        val state = detailState.value
        // Keyed on viewModel, so each callback keeps its identity across recompositions and is
        // rebuilt only when viewModel changes.
        val togglePlay = remember(viewModel) { TogglePlayPauseAction(viewModel) }
        val download = remember(viewModel) { DownloadClickHandler(viewModel, 1) }
        val scrubStart = remember(viewModel) { DetailScrubStartAction(viewModel) }
        val scrubEnd = remember(viewModel) { DetailScrubEndRef(viewModel) }
        val selectServer = remember(viewModel) { ViewModelClickAction(viewModel, 4) }
        val selectEpisode = remember(viewModel) { ViewModelClickAction(viewModel, 5) }
        val toggleFollow = remember(viewModel) { ToggleFollowingAction(viewModel) }
        // These two also capture detailState, so it is part of the key. The argument order selects
        // a different DetailPlaybackActions constructor for quality and for resolution.
        val updateQuality = remember(detailState, viewModel) { DetailPlaybackActions(detailState, viewModel) }
        val updateResolution = remember(detailState, viewModel) { DetailPlaybackActions(viewModel, detailState) }
        val dismissControls = remember(viewModel) { HideControlsAction(viewModel) }
        PlayerControls(
            state = state,
            onTogglePlayPause = togglePlay,
            onDownloadClick = download,
            onScrubStart = scrubStart,
            onScrubEnd = scrubEnd,
            onSelectServer = selectServer,
            onSelectEpisode = selectEpisode,
            onToggleFollow = toggleFollow,
            onUpdateQuality = updateQuality,
            onUpdateResolution = updateResolution,
            onDismiss = dismissControls,
            modifier = Modifier.fillMaxSize()
        )
    }
}

/*
 * Applies each player state to the view model. It stores the state, settles the pause-by-controls
 * flags, starts the next episode when one ends, and then saves history and updates the progress
 * job. Several view model flags are read and cleared here, so the order of the steps within one
 * emission matters.
 */
package com.quanonor.tvapp.ui.viewmodels

import com.quanonor.tvapp.ui.viewmodels.state.PlaybackState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PlaybackStateCollector(
    private val viewModel: DetailViewModel
) : FlowCollector<PlaybackState> {
    override suspend fun emit(value: PlaybackState) {
        val state = value
        deliver(state)
    }

    private suspend fun deliver(state: PlaybackState) {
            viewModel._screenState.update { it.copy(playback = state) }

            // A pause caused by the controls only clears its own marker. Any other pause that is
            // not buffering clears wasPlayingBeforeControls; buffering keeps that flag.
            if (!state.isPlaying) {
                if (viewModel.pauseByControlsInProgress) {
                    viewModel.pauseByControlsInProgress = false
                } else if (
                    viewModel._screenState.value.uiControl.wasPlayingBeforeControls &&
                    !state.isBuffering
                ) {
                    viewModel._screenState.update {
                        it.copy(uiControl = it.uiControl.copy(wasPlayingBeforeControls = false))
                    }
                }
            } else {
                // A playing state always drops a pending pause-by-controls marker.
                viewModel.pauseByControlsInProgress = false
            }
            // The next episode has started once playback is back near its beginning
            if (viewModel.autoPlayTransitionInProgress) {
                // For example, duration 1440000 with position 1200 ends the transition, while
                // duration 0 never does.
                val nearStart = state.duration > 0 && state.position <= 1500L
                if (nearStart) {
                    viewModel.autoPlayTransitionInProgress = false
                }
            }
            if (
                !viewModel.autoPlayTransitionInProgress &&
                state.isPlaybackCompleted &&
                viewModel._screenState.value.settings.autoPlayNextEnabled
            ) {
                val episodeKey = viewModel.currentEpisodeKey()
                // The handled key lets auto-play fire at most once per episode, even though
                // completed states keep arriving; a null key skips auto-play.
                if (episodeKey != null && viewModel.autoPlayHandledEpisodeKey != episodeKey) {
                    viewModel.autoPlayHandledEpisodeKey = episodeKey
                    viewModel.handleAutoPlayNext()
                }
            }
            // A stopped player at the very end counts as finished even without a completion flag
            if (
                !viewModel.autoPlayTransitionInProgress &&
                !state.isPlaybackCompleted &&
                !state.isPlaying &&
                state.duration > 0 &&
                state.progress >= 0.98f &&
                viewModel._screenState.value.settings.autoPlayNextEnabled
            ) {
                // This branch shares the handled key with the completion branch above, so
                // whichever branch fires first blocks the other for the same episode.
                val episodeKey = viewModel.currentEpisodeKey()
                if (episodeKey != null && viewModel.autoPlayHandledEpisodeKey != episodeKey) {
                    viewModel.autoPlayHandledEpisodeKey = episodeKey
                    viewModel.handleAutoPlayNext()
                }
            }

            // History and the progress job are updated on every emission, including one that has
            // just triggered the next episode.
            if (viewModel.shouldSaveHistory(state)) {
                viewModel.savePlaybackHistory(state)
            }
            viewModel.updateRecordProgressJob(state)
    }
}

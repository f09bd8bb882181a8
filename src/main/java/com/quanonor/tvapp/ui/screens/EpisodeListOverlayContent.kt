/*
 * Shows the episode list panel as a 400dp-wide, full-height column pinned to the right middle of a
 * full-screen box, over a left-to-right gradient from 80% to 95% black with 24dp inner padding. On
 * each composition it reads the detail screen state and passes it to EpisodeListPanel with
 * episode-selection and play-source callbacks built as DetailCallbacks of kinds 2 and 3, plus a
 * HistoryRecordGetter. It is an extension on AnimatedVisibilityScope, so it runs inside animated
 * visibility content.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quanonor.tvapp.ui.components.detail.EpisodeListPanel
import com.quanonor.tvapp.ui.viewmodels.DetailViewModel
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState

/**
 * Composable lambda for the episode list overlay content.
 * Renders an EpisodeListPanel docked to the right edge of the screen.
 */
class EpisodeListOverlayContent(
    private val viewModel: DetailViewModel,
    private val detailState: State<DetailScreenState>
) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.CenterEnd
        ) {
            // Reading detailState.value inside the Box subscribes this scope to the state, so a
            // new DetailScreenState recomposes the panel.
            val state = detailState.value

            // A new view model instance forces new callbacks; otherwise the remembered ones are
            // reused, so the panel sees the same instances on each recomposition.
            val onEpisodeClick = remember(viewModel) { DetailCallbacks(viewModel, 2) }
            val onClose = remember(viewModel) { DetailCallbacks(viewModel, 3) }

            // Selected episodes and new play sources are forwarded through the remembered
            // callbacks; HistoryRecordGetter is created anew on each recomposition.
            EpisodeListPanel(
                screenState = state,
                onEpisodeSelect = { onEpisodeClick(it) },
                onPlaySourceChange = { onClose(it) },
                getHistoryRecord = HistoryRecordGetter(viewModel),
                maxHeight = 0,
                modifier = Modifier
                    .width(400.dp)
                    .fillMaxHeight()
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                Color.Black.copy(alpha = 0.8f),
                                Color.Black.copy(alpha = 0.95f)
                            )
                        )
                    )
                    .padding(24.dp)
            )
        }
    }
}

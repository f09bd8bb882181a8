package com.quanonor.tvapp.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quanonor.tvapp.ui.components.detail.EpisodeSelection
import com.quanonor.tvapp.ui.viewmodels.DetailViewModel
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState

/**
 * Composable lambda for the episode list overlay content.
 * Renders an EpisodeListPanel docked to the right edge of the screen.
 */
class DetailOverlayContent2(
    private val viewModel: DetailViewModel,
    private val detailState: State<DetailScreenState>
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    /**
     * Docks a 400 dp panel to the right edge; after 24 dp padding on each side its content is 352
     * dp wide.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, flags: Int) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.CenterEnd
        ) {
            val state = detailState.value

            // The three remember groups are matched by position under one key, so keep them in
            // this order or a slot returns the wrong callback.
            composer.startReplaceGroup(5004770)
            // A new view model instance forces a new callback; otherwise the remembered one is
            // reused, so the panel sees the same instance on each recomposition.
            val episodeClickChanged = composer.changedInstance(viewModel)
            var onEpisodeClick = composer.rememberedValue()
            if (episodeClickChanged || onEpisodeClick === Composer.Empty) {
                // Stored as Any?, hence the casts back to the callback types when passed to the
                // panel.
                onEpisodeClick = DetailCallbacks(viewModel, 2)
                composer.updateRememberedValue(onEpisodeClick)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(5004770)
            val closeChanged = composer.changedInstance(viewModel)
            var onClose = composer.rememberedValue()
            if (closeChanged || onClose === Composer.Empty) {
                onClose = DetailCallbacks(viewModel, 3)
                composer.updateRememberedValue(onClose)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(5004770)
            val seekForwardChanged = composer.changedInstance(viewModel)
            var onSeekForward = composer.rememberedValue()
            if (seekForwardChanged || onSeekForward === Composer.Empty) {
                onSeekForward = DetailViewModelLambdaY(viewModel, 7)
                composer.updateRememberedValue(onSeekForward)
            }
            composer.endReplaceGroup()

            EpisodeSelection.EpisodeListPanel(
                detailState = state,
                onEpisodeClick = onEpisodeClick as DetailCallbacks,
                onClose = onClose as DetailCallbacks,
                onSeekForward = onSeekForward as DetailViewModelLambdaY,
                0,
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
                    .padding(24.dp),
                composer = composer,
                i = 0x180000
            )
        }
    }
}

/*
 * Builds the player settings overlay shown inside an animated visibility block: a 400dp panel
 * pinned to the right edge over a dark gradient. Each panel change goes to the detail view model,
 * either through a small function object or through a method reference. The panel reads the
 * current screen state and gets the supplied focus requester for its button.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.quanonor.tvapp.ui.components.detail.PlayerSettingsPanel
import com.quanonor.tvapp.ui.viewmodels.DetailViewModel
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState

// 播放器设置面板内容
class PlayerSettingsOverlayContent(
    private val viewModel: DetailViewModel,
    private val focusRequester: FocusRequester,
    private val screenState: State<DetailScreenState>
) {
    /**
     * The AnimatedVisibilityScope receiver is needed to call this, but the body does not use it.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // CenterEnd alignment keeps the full-height panel against the right edge of the screen.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.CenterEnd
        ) {
            // Reading screenState.value here makes the panel recompose whenever the detail screen
            // state changes.
            PlayerSettingsPanel(
                screenState = screenState.value,
                onSpeedChange = PlaybackSpeedReference(viewModel),
                onAspectRatioChange = AspectRatioModeReference(viewModel),
                onDanmakuToggle = viewModel::updateDanmakuEnabled,
                onDanmakuSizeChange = DanmakuSizeFunction(viewModel),
                onDanmakuSpeedChange = DanmakuSpeedFunction(viewModel),
                onDanmakuAlphaChange = DanmakuAlphaReference(viewModel),
                onHideControls = HideControlsAction(viewModel),
                buttonFocusRequester = focusRequester,
                modifier = Modifier
                    .width(400.dp)
                    .fillMaxHeight()
                    .background(Brush.horizontalGradient(listOf(Color.Black.copy(0.8f), Color.Black.copy(0.95f))))
            )
        }
    }
}

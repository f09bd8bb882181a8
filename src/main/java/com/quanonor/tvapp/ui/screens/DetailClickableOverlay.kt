/*
 * Draws a full-screen box dimmed with 50% black that takes clicks without visual press feedback
 * and passes them to a DetailViewModelLambdaY built from the view model. Its two values are cached
 * with the composer's remembered slots, so recompositions reuse them instead of creating new ones.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quanonor.tvapp.ui.viewmodels.DetailViewModel

/**
 * Composable lambda that renders a fullscreen, semi-transparent clickable overlay.
 */
class DetailClickableOverlay(
    private val viewModel: DetailViewModel
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, flags: Int) {
        val modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))

        // The interaction source is created only when this slot is still empty, so one instance
        // lasts across recompositions at this position.
        composer.startReplaceGroup(1849434622)
        var interactionSource = composer.rememberedValue()
        if (interactionSource === Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceGroup()

        // The click action is rebuilt when a different view model instance arrives or nothing is
        // stored yet; otherwise the stored one is reused, keeping onClick stable for clickable.
        composer.startReplaceGroup(5004770)
        val changed = composer.changedInstance(viewModel)
        var clickAction = composer.rememberedValue()
        if (changed || clickAction === Composer.Empty) {
            clickAction = DetailViewModelLambdaY(viewModel, 8)
            composer.updateRememberedValue(clickAction)
        }
        composer.endReplaceGroup()

        // The box has no children, so it only dims and handles taps over the area it covers.
        Box(
            modifier.clickable(
                interactionSource = interactionSource as MutableInteractionSource,
                indication = null,
                onClick = clickAction as DetailViewModelLambdaY
            ),
            composer,
            0
        )
    }
}

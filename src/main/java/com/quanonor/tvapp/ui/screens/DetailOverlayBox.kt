/*
 * Draws a full-size, half-transparent black scrim that closes the detail overlay when clicked, by
 * calling the view model's hideDetailsOverlay.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quanonor.tvapp.ui.viewmodels.DetailViewModel

/**
 * Setting indication to null shows no ripple or highlight on click. The remembered interaction
 * source keeps one instance across recompositions.
 */
@Composable
private fun AnimatedVisibilityScope.DetailOverlayBox(viewModel: DetailViewModel) = Box(
    modifier = Modifier
        .fillMaxSize()
        .background(color = Color.Black.copy(alpha = 0.5f))
        .clickable(interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = viewModel::hideDetailsOverlay)
)

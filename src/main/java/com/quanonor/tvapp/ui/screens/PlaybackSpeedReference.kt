/*
 * Wraps the view model as a (Float) -> Unit that passes each speed to updatePlaybackSpeed.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel

internal class PlaybackSpeedReference(
    private val viewModel: DetailViewModel
) : (Float) -> Unit {
    override fun invoke(speed: Float) {
        viewModel.updatePlaybackSpeed(speed)
    }
}

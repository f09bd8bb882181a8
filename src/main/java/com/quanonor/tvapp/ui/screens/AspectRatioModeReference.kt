/*
 * Wraps the view model as a (VideoAspectRatioMode) -> Unit that passes each chosen mode to
 * updateVideoAspectRatio.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.repository.VideoAspectRatioMode
import com.quanonor.tvapp.ui.viewmodels.DetailViewModel

internal class AspectRatioModeReference(
    private val viewModel: DetailViewModel
) : (VideoAspectRatioMode) -> Unit {
    override fun invoke(mode: VideoAspectRatioMode) {
        viewModel.updateVideoAspectRatio(mode)
    }
}

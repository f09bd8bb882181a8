/*
 * Wraps viewModel.togglePlayPause as a () -> Unit callback, the same as PlayPauseAction.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel

class TogglePlayPauseAction(private val viewModel: DetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.togglePlayPause()
    }
}

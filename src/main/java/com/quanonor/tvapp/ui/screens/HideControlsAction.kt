/*
 * Wraps viewModel.hideControls as a plain () -> Unit callback to pass around.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel

class HideControlsAction(private val viewModel: DetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.hideControls()
    }
}

/*
 * Forwards to the detail view model's hideControls call without other work.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel

private fun hideControlsReference(viewModel: DetailViewModel) {
    viewModel.hideControls()
}

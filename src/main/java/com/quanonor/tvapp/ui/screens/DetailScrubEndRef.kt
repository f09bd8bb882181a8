/*
 * A plain function that forwards scrub-end handling to the detail view model.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel

private fun DetailScrubEndRef(viewModel: DetailViewModel) {
    viewModel.onScrubEnd()
}

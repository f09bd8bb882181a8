/*
 * No-argument action that calls seekForward on the given detail view model.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel

class SeekForwardReference(
    private val viewModel: DetailViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.seekForward()
    }
}

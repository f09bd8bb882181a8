/*
 * A no-argument callback that, when invoked, tells the detail view model to seek backward.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel
import kotlin.Unit

internal class SeekBackwardAction(
    private val viewModel: DetailViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.seekBackward()
    }
}

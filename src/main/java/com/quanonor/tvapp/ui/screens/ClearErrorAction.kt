/*
 * Wraps viewModel.clearError as a plain () -> Unit callback to pass around.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel

class ClearErrorAction(private val viewModel: DetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clearError()
    }
}

/*
 * Adapts DetailViewModel.onScrubStart into a plain no-argument function value for UI callbacks.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel

class DetailScrubStartAction(
    private val receiver: DetailViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onScrubStart()
    }
}

/*
 * Wraps DetailViewModel as a (Float) -> Unit callback, passing each speed unchanged to
 * updateDanmakuSpeedWithFeedback.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel

internal class DanmakuSpeedFunction(
    private val viewModel: DetailViewModel
) : (Float) -> Unit {
    override fun invoke(speed: Float) {
        viewModel.updateDanmakuSpeedWithFeedback(speed)
    }
}

/*
 * Wraps DetailViewModel as a (Float) -> Unit, passing each size to updateDanmakuSizeWithFeedback.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel

internal class DanmakuSizeFunction(
    private val viewModel: DetailViewModel
) : (Float) -> Unit {
    override fun invoke(size: Float) {
        viewModel.updateDanmakuSizeWithFeedback(size)
    }
}

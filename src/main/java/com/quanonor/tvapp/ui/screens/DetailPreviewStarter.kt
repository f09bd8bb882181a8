/*
 * A suspending action that only calls startPreviewIfNeeded on the detail view model, so a
 * coroutine launcher can run it.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel

/**
 * 预览启动 action（触发 DetailViewModel.startPreviewIfNeeded）
 */
internal class DetailPreviewStarter(
    private val viewModel: DetailViewModel
) {
    suspend operator fun invoke() {
        viewModel.startPreviewIfNeeded()
    }
}

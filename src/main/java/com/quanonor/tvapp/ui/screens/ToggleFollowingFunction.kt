/*
 * Exposes the detail view model's toggleFollowing as a plain no-argument function object.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel

/**
 * 切换关注状态 ()->Unit
 */
class ToggleFollowingFunction(
    private val viewModel: DetailViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.toggleFollowing()
    }
}

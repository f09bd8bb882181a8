/*
 * Adapts DetailViewModel.toggleFollowing into a no-argument function value, which
 * DetailPageContent passes as onToggleFollow.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel

internal class ToggleFollowingAction(private val viewModel: DetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.toggleFollowing()
    }
}

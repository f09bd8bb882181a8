/*
 * Wraps the history view model's unfollowAnime as a one-argument function object that takes the
 * FollowingItem to unfollow.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.data.models.FollowingItem
import com.quanonor.tvapp.ui.viewmodels.HistoryViewModel

/**
 * 取关番剧函数 (FollowingItem)->Unit
 */
class UnfollowAnimeFunction(
    private val viewModel: HistoryViewModel
) : Function1<FollowingItem, Unit> {
    override fun invoke(p1: FollowingItem) {
        viewModel.unfollowAnime(p1)
    }
}

package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.data.models.PlaySeason
import com.quanonor.tvapp.ui.viewmodels.DetailViewModel

// 详情页回调: kind 0/3=切换播放源, 1=进度拖动, 2=选集
class DetailCallbacks(
    private val viewModel: DetailViewModel,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // p1's type depends on kind: String for 0 and 3, Float for 1, PlaySeason for 2; other kinds
        // are not handled. A wrong type throws ClassCastException.
        return when (kind) {
            0 -> { // 切换播放源
                val source = p1 as String
                viewModel.switchPlaySource(source)
                viewModel.showToastMessage("已切换到播放源: $source")
            }
            1 -> { // 进度拖动
                viewModel.seekToProgress(p1 as Float)
            }
            2 -> { // 选集
                // Controls are hidden after picking an episode.
                viewModel.selectEpisode(p1 as PlaySeason)
                viewModel.hideControls()
            }
            3 -> { // 切换播放源(另一入口)
                val source = p1 as String
                viewModel.switchPlaySource(source)
                viewModel.showToastMessage("已切换到播放源: $source")
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.data.models.AnimeListItem
import com.quanonor.tvapp.ui.components.PageStateManager
import f1.k0_2
import f1.x_2

class AnimeItemClickAction(
    private val controller: PageStateManager,
    private val item: AnimeListItem,
    private val navigator: k0_2
) : () -> Unit {
    override fun invoke() {
        // Focus key is recorded before x_2.a gets the route; id 42 yields "video_42" and
        // "detail/42".
        controller.setFocusedItemKey("video_${item.id}")
        x_2.a(navigator, "detail/${item.id}")
    }
}

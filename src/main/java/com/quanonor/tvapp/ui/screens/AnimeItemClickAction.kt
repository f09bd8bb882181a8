package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.data.models.AnimeListItem
import com.quanonor.tvapp.ui.components.PageStateManager
import androidx.navigation.NavHostController

class AnimeItemClickAction(
    private val controller: PageStateManager,
    private val item: AnimeListItem,
    private val navigator: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Focus key is recorded before navigate gets the route; id 42 yields "video_42" and
        // "detail/42".
        controller.focusedItemKey.value = "video_${item.id}"
        navigator.navigate("detail/${item.id}")
    }
}

/*
 * Renders the grid cell at a given index as a grid-layout VideoCard. Its modifier comes from the
 * page state manager, keyed by the item's id, and a click is handed to AnimeItemClickAction.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.quanonor.tvapp.data.models.AnimeListItem
import com.quanonor.tvapp.ui.components.CardLayout
import com.quanonor.tvapp.ui.components.VideoCard

// 封装动漫网格项内容逻辑
// One video cell of the category page's grid (DynamicCategoryPage).
@Composable
internal fun LazyGridItemScope.CategoryVideoGridItem(
    index: Int,
    items: List<AnimeListItem>,
    actions: com.quanonor.tvapp.ui.components.PageStateManager,
    controller: NavHostController
) {
    // The index must lie within items, or this lookup throws.
    val item = items[index]
    // 使用唯一ID作为焦点请求器的键
    val modifier = actions.Item("video_${item.id}", true)

    // Each click builds a new AnimeItemClickAction from the same actions, item and controller,
    // then invokes it.
    VideoCard(
        item = item,
        layout = CardLayout.GRID,
        modifier = modifier,
        onClick = {
            AnimeItemClickAction(actions, item, controller).invoke()
        }
    )
}

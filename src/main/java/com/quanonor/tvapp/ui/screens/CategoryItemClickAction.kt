package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.data.models.AnimeListItem
import com.quanonor.tvapp.data.models.CategoryHighlight
import com.quanonor.tvapp.ui.components.PageStateManager
import androidx.navigation.NavController

/**
 * Click action for a category item.
 * Sets the focused item key and navigates to detail.
 */
class CategoryItemClickAction(
    private val stateHolder: PageStateManager,
    private val highlight: CategoryHighlight,
    private val item: AnimeListItem,
    private val navigator: NavController
) : () -> Unit {

    override fun invoke() {
        // Category id 3 and item id 42 give "home_3_42", so one item in two categories gets two
        // keys.
        val key = "home_" + highlight.categoryId + "_" + item.id
        // Written before navigating; keep this order.
        stateHolder.focusedItemKey.value = key

        // Item id 42 gives "detail/42".
        val detailPath = "detail/" + item.id
        navigator.navigate(detailPath)
    }
}

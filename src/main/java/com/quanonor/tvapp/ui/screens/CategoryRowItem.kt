/*
 * Renders one category of highlights as a titled horizontal row inside a lazy list. invoke picks
 * the category by index and fetches that row's scroll state from the shared PageStateManager. It
 * then lays out a SectionTitle above a LazyRow whose items come from HighlightRowBuilder. The
 * per-row state and the remembered item builder keep scrolling and item content stable across
 * recompositions.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.quanonor.tvapp.data.models.CategoryHighlight
import com.quanonor.tvapp.ui.components.PageStateManager
import androidx.navigation.NavHostController
import app.theme.Spacing

internal class CategoryRowItem(
    private val categories: List<CategoryHighlight>,
    private val rowStates: PageStateManager,
    private val cardWidth: Dp,
    private val cardHeight: Dp,
    private val onItemClick: NavHostController
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside categories throws, so the caller must size the list to categories.
        val category = categories[index]
        // The state is keyed by category id, so a row's scroll position is looked up by its
        // category rather than by its position in the list.
        val rowState = rowStates.rememberLazyListState("row_${category.categoryId}")
        val spacing = Spacing.small
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionTitle(category.categoryName)
            LazyRow(
                state = rowState,
                contentPadding = PaddingValues(
                    start = spacing,
                    top = spacing,
                    end = Spacing.large,
                    bottom = spacing
                ),
                // Shifted left by the start padding so the first card lines up with the title
                modifier = Modifier
                    .offset(x = -spacing)
                    .focusGroup(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.ContentPadding.verticalSpacing),
                content = remember(category, cardWidth, cardHeight, rowStates, onItemClick) {
                    // The builder is rebuilt only when one of these five inputs changes, so the
                    // LazyRow is not handed a new content lambda on every recomposition.
                    HighlightRowBuilder(category, cardWidth, cardHeight, rowStates, onItemClick)
                }
            )
        }
    }
}

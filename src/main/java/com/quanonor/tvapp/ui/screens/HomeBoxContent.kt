/*
 * Lays out the home screen as a vertical lazy list sized from the enclosing box: it derives a
 * six-column item width and a taller item height from maxWidth, builds the list content once per
 * key set, and hands it to a focus-grouped LazyColumn driven by the caller's listState.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.navigation.NavHostController
import app.theme.Spacing
import com.quanonor.tvapp.ui.components.PageStateManager
import com.quanonor.tvapp.ui.viewmodels.HomeUiState

@Composable
internal fun BoxWithConstraintsScope.HomeBoxContent(
    listState: LazyListState,
    homeState: State<HomeUiState>,
    itemHandler: PageStateManager,
    navigator: NavHostController,
) {
    val layoutDirection = LocalLayoutDirection.current
    val sectionPadding = Spacing.CompactPadding.paddingValues
    // Both sides are resolved for the current layout direction, so the inset is right for
    // left-to-right and right-to-left layouts.
    val horizontalInset =
        sectionPadding.calculateLeftPadding(layoutDirection) +
            sectionPadding.calculateRightPadding(layoutDirection)
    val columns = 6
    // Five gaps separate six columns; for instance, maxWidth 960dp, inset 48dp and spacing 12dp
    // give (960 - 48 - 60) / 6 = 142dp.
    val itemWidth =
        (maxWidth - horizontalInset - (Spacing.ContentPadding.verticalSpacing * 5)) / columns
    // This is about 5:3, so 142dp wide gives about 236.7dp tall.
    val itemHeight = itemWidth * 1.6666666f
    // Remembered list content, rebuilt when the state, handlers or item size change
    val content = remember(homeState, itemHandler, itemWidth, itemHeight, navigator) {
        CategoryHighlightsListBuilder(
            homeState,
            itemHandler,
            itemWidth,
            itemHeight,
            navigator
        )
    }
    LazyColumn(
        state = listState,
        modifier =
            Modifier
                .focusGroup()
                .graphicsLayer(),
        contentPadding = sectionPadding,
        verticalArrangement = Arrangement.spacedBy(Spacing.CompactPadding.compactSpacing),
        content = content,
    )
}

package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import app.theme.Spacing
import com.quanonor.tvapp.ui.components.PageStateManager
import com.quanonor.tvapp.ui.viewmodels.HomeUiState
import kotlin.Unit
import kotlin.jvm.functions.Function3

/**
 * Content for a BoxWithConstraints that sizes home-page cards from the available width and shows
 * the sections in a LazyColumn.
 */
@Suppress("FunctionNaming")
internal class HomeBoxContent(
    private val listState: LazyListState,
    private val homeState: State<HomeUiState>,
    private val itemHandler: PageStateManager,
    private val navigator: f1.k0_2,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: BoxWithConstraintsScope,
        composer: Composer,
        changedFlags: Int,
    ) {
        var changed = changedFlags
        // When the caller leaves the scope bits unset, compare scope here: 0x4 marks it changed,
        // 0x2 marks it unchanged.
        if ((changed and 0x6) == 0) {
            changed = changed or if (composer.changed(scope)) 0x4 else 0x2
        }
        // Skip only when the flags show the scope unchanged and the composer allows skipping.
        if ((changed and 0x13) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1653393120,
                    changed,
                    -1,
                    "com.quanonor.tvapp.ui.screens.HomePage.<anonymous>.<anonymous> (HomePage.kt:84)"
                )
            }
            // The layout direction is needed to resolve start and end padding into left and right.
            val layoutDirection = composer.consume(LocalLayoutDirection)
            val sectionPadding = Spacing.CompactPadding.paddingValues
            val horizontalInset =
                sectionPadding.calculateLeftPadding(layoutDirection) +
                    sectionPadding.calculateRightPadding(layoutDirection)
            // Six columns leave five gaps, hence the factor of 5 below.
            val columns = 6
            // With a 960dp width, 32dp inset and 8dp spacing, this gives (960 - 32 - 40) / 6 =
            // 148dp.
            val itemWidth =
                (scope.maxWidth - horizontalInset - (Spacing.ContentPadding.verticalSpacing * 5)) / columns
            // Cards are 5/3 as tall as wide, so 148dp becomes about 246.7dp.
            val itemHeight = itemWidth * 1.6666666f
            // Remembered list content, rebuilt when the state, handlers or item size change
            composer.startReplaceGroup(-1224400529)
            // Non-short-circuit `or` makes every changed() call run, so each keeps its slot in the
            // composition.
            val invalid = composer.changed(homeState) or composer.changedInstance(itemHandler) or
                composer.changed(itemWidth.value) or composer.changed(itemHeight.value) or
                composer.changedInstance(navigator)
            // Composer.Empty means nothing has been stored yet, as on first composition.
            var listContent = composer.rememberedValue()
            if (invalid || listContent === Composer.Empty) {
                listContent =
                    CategoryHighlightsListBuilder(
                        homeState,
                        itemHandler,
                        itemWidth,
                        itemHeight,
                        navigator
                    )
                composer.updateRememberedValue(listContent)
            }
            val content = listContent as LazyListScope.() -> Unit
            composer.endReplaceGroup()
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
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

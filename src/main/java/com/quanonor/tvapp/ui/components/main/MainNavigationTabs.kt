/*
 * Renders the home screen's row of navigation tabs and keeps focus and selection visually
 * distinct. MainNavigationTabs builds the labels from two fixed entries plus the category names in
 * the view model's config. It tracks which tab index holds focus and whether the row holds focus
 * at all, and passes selected and focused flags down to each MainNavigationTab. Each tab reports
 * its focus changes back up, and clicks go to the caller through onTabSelected, which owns
 * selectedIndex. While the row has focus, a launched effect moves focus onto the selected tab one
 * frame after the selection or the tab count changes.
 */
package com.quanonor.tvapp.ui.components.main

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import com.quanonor.tvapp.ui.viewmodels.MainViewModel

/**
 * Draws one pill-shaped tab whose look depends on the parent's selected and focused flags plus its
 * own locally tracked focus. A selected tab with focus gets a white container and black bold text.
 * A selected tab without focus gets white text and a bottom underline. An unselected, unfocused
 * tab gets white text at 55% alpha.
 */
@Composable
fun MainNavigationTab(
    text: String,
    selected: Boolean,
    focused: Boolean,
    onFocusChanged: (FocusState) -> Unit,
    onNavigationKey: (KeyEvent) -> Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Set directly from this surface's focus events, so it can briefly differ from the
    // parent-supplied focused flag; the colour logic therefore checks both.
    var hasFocus by remember { mutableStateOf(false) }
    // The underline marks selection only when the parent does not report this tab as focused,
    // because a focused selected tab is shown by its white container instead.
    val showUnderlineIndicator = selected && !focused
    val density = LocalDensity.current
    val labelColor by animateColorAsState(
        targetValue =
            when {
                // Without local focus, a tab the parent still reports as selected and focused
                // keeps black text to match its white container.
                !hasFocus ->
                    if (selected && focused) {
                        Color.Black
                    } else if (selected) {
                        Color.White
                    } else {
                        Color.White.copy(alpha = 0.55f)
                    }
                // With local focus, the selected tab gets black text and the others plain white.
                selected -> Color.Black
                else -> Color.White
            },
        animationSpec = tween(durationMillis = 200, easing = FastOutSlowInEasing),
        label = "tabTextColor"
    )
    val underlineAlpha by animateFloatAsState(
        targetValue = if (showUnderlineIndicator) 1f else 0f,
        animationSpec = tween(durationMillis = 180, easing = FastOutSlowInEasing),
        label = "tabUnderlineAlpha"
    )
    // Height and alpha animate together over 180 ms, so hiding the underline shrinks it from 4 dp
    // to 0 while it fades.
    val underlineHeight by animateDpAsState(
        targetValue = if (showUnderlineIndicator) 4.dp else 0.dp,
        animationSpec = tween(durationMillis = 180, easing = FastOutSlowInEasing),
        label = "tabUnderlineHeight"
    )
    val underlineHeightPx = with(density) { underlineHeight.toPx() }
    val underlineCornerRadiusPx = with(density) { 2.dp.toPx() }
    val underlineSidePaddingPx = with(density) { 2.dp.toPx() }
    // Raises the tab only while it holds focus.
    val tabElevation = if (hasFocus) 4.dp else 0.dp
    Surface(
        onClick = onClick,
        modifier =
            modifier
                .graphicsLayer(clip = false)
                .drawBehind {
                    // 选中但未聚焦时在标签底部绘制下划线
                    if (underlineHeightPx > 0f) {
                        // The bar is inset 2 dp on each side and sits flush with the bottom edge;
                        // for example, on a 100 px wide tab at density 2 it spans x 4 to 96, with
                        // a height of up to 8 px.
                        drawRoundRect(
                            color = Color.White.copy(alpha = underlineAlpha),
                            topLeft = Offset(underlineSidePaddingPx, size.height - underlineHeightPx),
                            size = Size(size.width - underlineSidePaddingPx * 2, underlineHeightPx),
                            cornerRadius = CornerRadius(underlineCornerRadiusPx, underlineCornerRadiusPx)
                        )
                    }
                }.onFocusChanged {
                    // Local state is set before forwarding, so this tab's own styling does not
                    // depend on how the parent handles the event.
                    hasFocus = it.isFocused
                    onFocusChanged(it)
                }.onPreviewKeyEvent { onNavigationKey(it) },
        tonalElevation = tabElevation,
        shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(24.dp)),
        colors =
            ClickableSurfaceDefaults.colors(
                containerColor = if (selected && focused) Color.White else Color.Transparent,
                contentColor = labelColor
            )
    ) {
        // Bold weight follows selection alone, regardless of focus.
        Text(
            text = text,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
            color = labelColor,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp)
        )
    }
}

/**
 * 主页导航标签行
 */
@Composable
fun MainNavigationTabs(
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
    viewModel: MainViewModel,
    modifier: Modifier
) {
    // Each new state can change the category list and therefore the tab count.
    val uiState by viewModel.uiState.collectAsState()
    var focusedTabIndex by remember { mutableStateOf<Int?>(null) }
    var tabRowHasFocus by remember { mutableStateOf(false) }
    var restoreLastSelectedTabFocus by remember { mutableStateOf(false) }
    // The fixed tabs always take indices 0 and 1, and categories follow in config order: with
    // three categories there are five tabs, and the first category is index 2. A null config
    // leaves only the two fixed tabs.
    val tabs =
        buildList {
            add("推荐")
            add("专题")
            uiState.appConfig?.categories?.forEach { category ->
                add(category.name)
            }
        }
    // Rebuilt only when the tab count changes, so every tab index has a matching requester.
    val tabFocusRequesters = remember(tabs.size) { List(tabs.size) { FocusRequester() } }

    // Restarts when the row gains or loses focus, when the selection changes or when the tab count
    // changes.
    LaunchedEffect(tabRowHasFocus, selectedIndex, tabs.size) {
        // Pulls focus only while it is already inside the row, so focus held by content outside
        // the row is left alone.
        if (!tabRowHasFocus) {
            return@LaunchedEffect
        }
        // Waits one frame so that tabs composed in this pass have their requesters attached before
        // focus is requested.
        withFrameNanos { }
        // getOrNull ignores a selectedIndex outside the current list, and runCatching drops any
        // exception requestFocus throws, for example for a tab the lazy row has not composed.
        tabFocusRequesters.getOrNull(selectedIndex)?.let { requester ->
            runCatching { requester.requestFocus() }
        }
    }

    // focusGroup with focusRestorer sends focus re-entering the row back to the tab that last held
    // it.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp)
                .focusGroup()
                .focusRestorer()
                .onFocusChanged { focusState ->
                    tabRowHasFocus = focusState.hasFocus
                    // Clears the focused index once focus leaves the row entirely, so no tab keeps
                    // focused styling.
                    if (!focusState.hasFocus) {
                        focusedTabIndex = null
                    }
                }
    ) {
        LazyRow(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            itemsIndexed(tabs) { index, tab ->
                MainNavigationTab(
                    text = tab,
                    selected = index == selectedIndex,
                    focused = focusedTabIndex == index,
                    onFocusChanged = { focusState ->
                        if (focusState.isFocused) {
                            // Gaining focus records this index and clears
                            // restoreLastSelectedTabFocus, which makes every tab focusable again.
                            focusedTabIndex = index
                            restoreLastSelectedTabFocus = false
                        } else if (focusedTabIndex == index) {
                            // Clears the index only if it still points at this tab, so a loss
                            // event that arrives after another tab's gain does not erase the new
                            // value.
                            focusedTabIndex = null
                        }
                    },
                    onNavigationKey = { keyEvent -> false },
                    onClick = { onTabSelected(index) },
                    modifier =
                        Modifier
                            .focusProperties {
                                // While restoreLastSelectedTabFocus is true, only the selected tab
                                // accepts focus.
                                canFocus = !restoreLastSelectedTabFocus || index == selectedIndex
                            }.focusRequester(tabFocusRequesters[index])
                )
            }
        }
    }
}

/*
 * Shows topics as a four-column grid of cards on a TV screen, and opens a topic on tap or on a
 * centre or Enter key press. TopicScreen collects TopicViewModel state and gets its grid scroll
 * state from a page state manager tied to MainViewModel. It restores that state once and passes
 * scroll position to the view model through TopicScrollSync. AllTopicsSection chooses between a
 * loading message, an empty message and the grid. TopicCard animates focus and press. Before
 * onTopicClick runs, the page state is saved, so coming back can restore the grid.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text

import app.theme.Spacing
import com.quanonor.tvapp.data.models.Topic
import com.quanonor.tvapp.ui.components.PageStateManager
import com.quanonor.tvapp.ui.components.rememberPageState
import com.quanonor.tvapp.ui.viewmodels.MainViewModel
import com.quanonor.tvapp.ui.viewmodels.TopicUiState
import com.quanonor.tvapp.ui.viewmodels.TopicViewModel

import org.koin.androidx.compose.koinViewModel

@Composable
fun AllTopicsSection(
    uiState: TopicUiState,
    gridState: LazyGridState,
    pageStateManager: PageStateManager,
    onTopicClick: (Topic) -> Unit
) {
    // Branches are checked in order, so a non-empty list always shows the grid, even while a later
    // load is still running.
    when {
        // The loading text only appears for the first load, when there is nothing yet to show.
        uiState.isLoading && uiState.topics.isEmpty() -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                contentAlignment = Alignment.Center
            ) {
                Text("加载中...")
            }
        }
        // Reached when not loading and the list is empty, for example after a load that returned
        // no topics.
        uiState.topics.isEmpty() -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "暂无专题",
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
        else -> {
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                state = gridState,
                contentPadding = Spacing.CompactPadding.paddingValues,
                horizontalArrangement = Arrangement.spacedBy(Spacing.CompactPadding.compactSpacing),
                verticalArrangement = Arrangement.spacedBy(Spacing.CompactPadding.compactSpacing),
                modifier = Modifier
                    .fillMaxSize()
                    .focusGroup()
                    .graphicsLayer()
            ) {
                // Keying by id lets animateItem and focus follow a topic when the list changes.
                // Lazy grids reject duplicate keys, so topic ids must be unique.
                items(
                    items = uiState.topics,
                    key = { it.id }
                ) { topic ->
                    TopicCard(
                        topic = topic,
                        modifier = Modifier.animateItem(),
                        onClick = {
                            pageStateManager.saveState()
                            onTopicClick(topic)
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun TopicCard(
    topic: Topic,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Both flags are per-card UI state. They feed the animations below.
    var isFocused by remember { mutableStateOf(false) }
    var isPressed by remember { mutableStateOf(false) }
    // Press wins over focus. A focused card being pressed targets 1.04 rather than 1.08, so it
    // shrinks slightly under the finger and springs back to 1.08 on release.
    val focusScale by animateFloatAsState(
        targetValue = when {
            isPressed -> 1.04f
            isFocused -> 1.08f
            else -> 1f
        },
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMediumLow
        ),
        label = "topic_card_scale"
    )

    // Border width, glow and elevation all use the same 120 ms tween, so they move together when
    // focus changes.
    val focusBorderWidth by animateDpAsState(
        targetValue = if (isFocused) 2.dp else 0.dp,
        animationSpec = tween(durationMillis = 120),
        label = "topic_card_border_width"
    )

    val focusGlow by animateFloatAsState(
        targetValue = if (isFocused) 1f else 0f,
        animationSpec = tween(durationMillis = 120),
        label = "topic_card_focus_emphasis"
    )

    val focusElevation by animateDpAsState(
        targetValue = if (isFocused) 8.dp else 1.dp,
        animationSpec = tween(durationMillis = 120),
        label = "topic_card_elevation"
    )

    // The overlay tracks the glow. Fully focused gives 0.12, and halfway through the fade (glow
    // 0.5) gives 0.06.
    val overlayAlpha = focusGlow * 0.12f

    // The modifier order matters. onFocusChanged and onKeyEvent come before focusable, so they see
    // this element's own focus and the key events it receives.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(160.dp)
            .zIndex(if (isFocused) 1f else 0f)
            .onFocusChanged { isFocused = it.isFocused }
            .pointerInput(Unit) {
                // onPress holds isPressed true until the pointer is released or cancelled.
                // onLongPress sets it again, but release still clears it through tryAwaitRelease.
                detectTapGestures(
                    onPress = {
                        isPressed = true
                        tryAwaitRelease()
                        isPressed = false
                    },
                    onTap = {
                        isPressed = false
                        onClick()
                    },
                    onLongPress = { isPressed = true }
                )
            }
            .onKeyEvent { event ->
                when (event.key) {
                    Key.DirectionCenter, Key.Enter -> {
                        // Only KeyDown opens the topic, so one press triggers once. KeyUp is
                        // returned as unhandled.
                        if (event.type == androidx.compose.ui.input.key.KeyEventType.KeyDown) {
                            onClick()
                            true
                        } else {
                            false
                        }
                    }
                    else -> false
                }
            }
            .focusable(),
        contentAlignment = Alignment.Center
    ) {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // Scaling in graphicsLayer changes only drawing, so the 160 dp grid cell keeps
                    // its size. The zIndex above lets the enlarged card draw over its neighbours.
                    scaleX = focusScale
                    scaleY = focusScale
                }
                .border(
                    width = focusBorderWidth,
                    color = Color(0xFF3F51B5).copy(alpha = focusGlow),
                    shape = RoundedCornerShape(8.dp)
                ),
            shape = RoundedCornerShape(8.dp),
            tonalElevation = focusElevation
        ) {
            // The card already shows focus through the scale, border and overlay, and the badge is
            // turned off here.
            TopicCardContent(topic = topic, highlightAlpha = overlayAlpha, showBadge = false)
        }
    }
}

    @Composable
    fun TopicScreen(
        onTopicClick: (Topic) -> Unit,
        modifier: Modifier = Modifier,
        topicViewModel: TopicViewModel = koinViewModel(),
        mainViewModel: MainViewModel = koinViewModel(),
    ) {
        // The State object is kept as well as the delegated value, because TopicScrollSync takes
        // the holder, not a snapshot.
        val uiStateHolder = topicViewModel.uiState.collectAsState()
        val uiState by uiStateHolder

        // The page key and the grid key name this screen's saved entries in the page state
        // manager. Another screen reusing the same keys would share them.
        val pageState = rememberPageState(pageKey = "topic_page", viewModel = mainViewModel)
        val gridState = pageState.rememberLazyGridState(key = "topic_grid")
        // This saves the state when the screen leaves composition, on top of the explicit save
        // done before a topic is opened.
        pageState.SaveStateOnDispose()

        // 恢复滚动状态
        LaunchedEffect(Unit) {
            // Keyed on Unit, so the restore runs once each time the screen enters composition, not
            // on every recomposition.
            pageState.restoreStateNonBlocking()
        }

        // 同步滚动状态到 ViewModel
        LaunchedEffect(gridState) {
            // The last visible index goes to the view model, which loads more near the end.
            TopicScrollSync(gridState, topicViewModel, uiStateHolder)()
        }

        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The grid state and page state manager are passed down, so the grid scrolls from the
            // remembered position and saves before navigating.
            AllTopicsSection(
                uiState = uiState,
                gridState = gridState,
                pageStateManager = pageState,
                onTopicClick = onTopicClick
            )
        }

        uiState.error?.let { error ->
            LaunchedEffect(error) {
            }
        }
    }

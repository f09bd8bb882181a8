/*
 * Renders one anime entry as a focusable TV card in one of six layouts chosen by CardLayout.
 * VideoCard only dispatches. Each private card composable keeps its own focus and touch-press
 * state, turns that state into an animated scale, and wraps a content composable that places a
 * cover from VideoImagePlaceholder next to or above the item's name and remark. Focus changes go
 * both into local state and out to the caller's onFocusChanged. A click reaches onClick either
 * from a touch tap or from releasing the D-pad center or Enter key.
 */
package com.quanonor.tvapp.ui.components

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.quanonor.tvapp.data.models.AnimeListItem

// 进入态定义为 scale = 1.1f
val ENTERED_SCALE = 1.1f
// 不进入态定义为 scale = 1.0f
val NON_ENTERED_SCALE = 1.0f
/**
 * Scale used by the banner card for both focus and touch press; within this file no other card
 * reads it, and the small, medium and large cards use ENTERED_SCALE instead.
 */
val CLICKED_SCALE = 1.05f

/**
 * Selects which card composable VideoCard renders; the when in VideoCard maps each constant to
 * exactly one private card, so a new constant needs a matching branch there.
 */
enum class CardLayout {
    SMALL,
    MEDIUM,
    LARGE,
    BANNER,
    LIST,
    GRID
}

/**
 * VideoCard composable for displaying an anime in a card layout.
 *
 * @param item The anime to display
 * @param layout The layout style to use
 * @param modifier Modifier for the card
 * @param onFocusChanged Callback when focus changes
 * @param onClick Callback when card is clicked
 */
@Composable
fun VideoCard(
    item: AnimeListItem,
    layout: CardLayout,
    modifier: Modifier = Modifier,
    onFocusChanged: (Boolean) -> Unit = {},
    onClick: () -> Unit
) {
    // Pure dispatch: the modifier and callbacks pass through unchanged, so sizing, focus and click
    // behaviour come entirely from the chosen card; because the caller's modifier comes first in
    // each chain, a size set there constrains the card's own fixed width and height.
    when (layout) {
        CardLayout.SMALL -> SmallVideoCard(item, modifier, onFocusChanged, onClick)
        CardLayout.MEDIUM -> MediumVideoCard(item, modifier, onFocusChanged, onClick)
        CardLayout.LARGE -> LargeVideoCard(item, modifier, onFocusChanged, onClick)
        CardLayout.BANNER -> BannerVideoCard(item, modifier, onFocusChanged, onClick)
        CardLayout.LIST -> ListVideoCard(item, modifier, onFocusChanged, onClick)
        CardLayout.GRID -> GridVideoCard(item, modifier, onFocusChanged, onClick)
    }
}

// ============== Small Layout: 150dp x 200dp ==============

@Composable
private fun SmallVideoCard(
    anime: AnimeListItem,
    modifier: Modifier = Modifier,
    onFocusChanged: (Boolean) -> Unit = {},
    onClick: () -> Unit
) {
    // isFocused follows D-pad focus, while isClicked is true only while a touch press is held; key
    // presses never set isClicked, so selecting with the remote does not trigger the press scale.
    var isFocused by remember { mutableStateOf(false) }
    var isClicked by remember { mutableStateOf(false) }

    // Targets 1.1 while focused or pressed and 1.0 otherwise, over 120 ms; a new target starts
    // from the current animated value, so moving focus away mid-animation reverses smoothly
    // instead of jumping.
    val scale by animateFloatAsState(
        targetValue = if (isFocused || isClicked) ENTERED_SCALE else NON_ENTERED_SCALE,
        animationSpec = tween(durationMillis = 120),
        label = "tv_card_scale"
    )

    // Order matters here: the fixed 150x200 size and asymmetric padding come first, leaving
    // 140x192 dp for the Surface; onFocusChanged and onKeyEvent both sit before focusable, so they
    // observe that focus target and receive keys while it holds focus.
    Box(
        modifier = modifier
            .width(150.dp)
            .height(200.dp)
            .padding(start = 6.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
            .onFocusChanged { state ->
                isFocused = state.isFocused
                // Local state is updated before forwarding, so the border and scale react even if
                // the caller ignores the callback.
                onFocusChanged(state.isFocused)
            }
            .pointerInput(onClick) {
                // Keyed on onClick so the gesture detector restarts when the caller passes a
                // different lambda; without the key, taps would keep calling the callback captured
                // at first composition.
                detectTapGestures(
                    onPress = {
                        isClicked = true
                        try {
                            // awaitRelease throws when the gesture is cancelled, so the finally
                            // block is what guarantees the press flag and its enlarged scale are
                            // cleared in every case.
                            awaitRelease()
                        } finally {
                            isClicked = false
                        }
                    },
                    onTap = { onClick() }
                )
            }
            .onKeyEvent { keyEvent ->
                when (keyEvent.nativeKeyEvent.keyCode) {
                    // D-pad center and Enter both act as select; any other key returns false, so
                    // arrow keys still reach the focus system and move focus between cards.
                    AndroidKeyEvent.KEYCODE_DPAD_CENTER,
                    AndroidKeyEvent.KEYCODE_ENTER -> {
                        // Both down and up events are consumed, but onClick runs only on
                        // ACTION_UP, so one press gives one click even when holding the key
                        // repeats ACTION_DOWN.
                        if (keyEvent.nativeKeyEvent.action == android.view.KeyEvent.ACTION_UP) {
                            onClick()
                        }
                        true
                    }
                    else -> false
                }
            }
            .focusable(),
        contentAlignment = Alignment.Center
    ) {
        // The inner Surface is scaled, not the outer Box, so the layout size stays fixed while the
        // drawing grows from its centre; at 1.1 the 140x192 dp area draws as 154x211.2 dp and can
        // overlap neighbours.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // Reading scale inside the graphicsLayer block moves the state read into the
                    // layer, so each animation frame updates drawing without recomposing the card;
                    // the border comes after this layer in the chain, so it scales with the card.
                    scaleX = scale
                    scaleY = scale
                }
                .border(
                    width = if (isFocused) 2.dp else 0.dp,
                    color = if (isFocused) Color(0xFF3F51B5) else Color.Transparent,
                    shape = RoundedCornerShape(10.dp)
                ),
            tonalElevation = if (isFocused) 6.dp else 1.dp,
            shape = RoundedCornerShape(10.dp)
        ) {
            SmallVideoCardContent(anime)
        }
    }
}

/**
 * Used only by the small card; the cover and text strip have fixed heights, so long names are
 * ellipsized to one line rather than growing the card.
 */
@Composable
private fun SmallVideoCardContent(anime: AnimeListItem) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            VideoImagePlaceholder(modifier = Modifier.fillMaxWidth().height(155.dp), anime.pic)
            Column(
                modifier = Modifier.fillMaxWidth().height(45.dp).background(Color(0xFF1E1E1E)).padding(8.dp),
                verticalArrangement = Arrangement.Center
            ) {
                Text(text = anime.name, style = MaterialTheme.typography.titleSmall, color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(text = anime.remark, style = MaterialTheme.typography.labelSmall, color = Color(0xFFBDBDBD), maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

// ============== Medium Layout: 180dp x 240dp ==============

@Composable
private fun MediumVideoCard(
    anime: AnimeListItem,
    modifier: Modifier = Modifier,
    onFocusChanged: (Boolean) -> Unit = {},
    onClick: () -> Unit
) {
    // 追踪焦点和点击状态
    var isFocused by remember { mutableStateOf(false) }
    var isClicked by remember { mutableStateOf(false) }

    val scale by animateFloatAsState(
        targetValue = if (isFocused || isClicked) ENTERED_SCALE else NON_ENTERED_SCALE,
        animationSpec = tween(durationMillis = 120),
        label = "tv_card_scale"
    )

    // Same focus, press, key and scale handling as the small card; only the 180x240 box, which
    // leaves 170x232 dp after padding, and the content composable differ.
    Box(
        modifier = modifier
            .width(180.dp)
            .height(240.dp)
            .padding(start = 6.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
            .onFocusChanged { state ->
                isFocused = state.isFocused
                onFocusChanged(state.isFocused)
            }
            .pointerInput(onClick) {
                detectTapGestures(
                    onPress = {
                        isClicked = true
                        try {
                            awaitRelease()
                        } finally {
                            isClicked = false
                        }
                    },
                    onTap = { onClick() }
                )
            }
            .onKeyEvent { keyEvent ->
                when (keyEvent.nativeKeyEvent.keyCode) {
                    AndroidKeyEvent.KEYCODE_DPAD_CENTER,
                    AndroidKeyEvent.KEYCODE_ENTER -> {
                        if (keyEvent.nativeKeyEvent.action == android.view.KeyEvent.ACTION_UP) {
                            onClick()
                        }
                        true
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
                    scaleX = scale
                    scaleY = scale
                }
                .border(
                    width = if (isFocused) 2.dp else 0.dp,
                    color = if (isFocused) Color(0xFF3F51B5) else Color.Transparent,
                    shape = RoundedCornerShape(10.dp)
                ),
            tonalElevation = if (isFocused) 6.dp else 1.dp,
            shape = RoundedCornerShape(10.dp)
        ) {
            // The medium card reuses AnimeCardContent, defined near the end of the file, rather
            // than a content function named after its layout.
            AnimeCardContent(anime)
        }
    }
}

// ============== Large Layout: 200dp x 280dp ==============

@Composable
private fun LargeVideoCard(
    anime: AnimeListItem,
    modifier: Modifier = Modifier,
    onFocusChanged: (Boolean) -> Unit = {},
    onClick: () -> Unit
) {
    var isFocused by remember { mutableStateOf(false) }
    var isClicked by remember { mutableStateOf(false) }

    val scale by animateFloatAsState(
        targetValue = if (isFocused || isClicked) ENTERED_SCALE else NON_ENTERED_SCALE,
        animationSpec = tween(durationMillis = 120),
        label = "tv_card_scale"
    )

    // Uniform 4 dp padding replaces the 6 dp start inset of the other fixed-size cards, leaving
    // 192x272 dp of drawable area inside the 200x280 box.
    Box(
        modifier = modifier
            .width(200.dp)
            .height(280.dp)
            .padding(4.dp)
            .onFocusChanged { state ->
                isFocused = state.isFocused
                onFocusChanged(state.isFocused)
            }
            .pointerInput(onClick) {
                detectTapGestures(
                    onPress = {
                        isClicked = true
                        try {
                            awaitRelease()
                        } finally {
                            isClicked = false
                        }
                    },
                    onTap = { onClick() }
                )
            }
            .onKeyEvent { keyEvent ->
                when (keyEvent.nativeKeyEvent.keyCode) {
                    AndroidKeyEvent.KEYCODE_DPAD_CENTER,
                    AndroidKeyEvent.KEYCODE_ENTER -> {
                        if (keyEvent.nativeKeyEvent.action == android.view.KeyEvent.ACTION_UP) {
                            onClick()
                        }
                        true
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
                    scaleX = scale
                    scaleY = scale
                }
                .border(
                    width = if (isFocused) 2.dp else 0.dp,
                    color = if (isFocused) Color(0xFF3F51B5) else Color.Transparent,
                    shape = RoundedCornerShape(10.dp)
                ),
            tonalElevation = if (isFocused) 6.dp else 1.dp,
            shape = RoundedCornerShape(10.dp)
        ) {
            LargeVideoCardContent(anime)
        }
    }
}

/**
 * Gives the text strip 90 dp under a 190 dp cover and uses larger type styles than the small and
 * medium content.
 */
@Composable
private fun LargeVideoCardContent(anime: AnimeListItem) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            VideoImagePlaceholder(modifier = Modifier.fillMaxWidth().height(190.dp), anime.pic)
            Column(
                modifier = Modifier.fillMaxWidth().height(90.dp).background(Color(0xFF1E1E1E)).padding(10.dp),
                verticalArrangement = Arrangement.Center
            ) {
                Text(text = anime.name, style = MaterialTheme.typography.titleMedium, color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(text = anime.remark, style = MaterialTheme.typography.bodySmall, color = Color(0xFFBDBDBD), maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

// ============== Banner Layout: 300dp x 200dp ==============

@Composable
private fun BannerVideoCard(
    anime: AnimeListItem,
    modifier: Modifier = Modifier,
    onFocusChanged: (Boolean) -> Unit = {},
    onClick: () -> Unit
) {
    var isFocused by remember { mutableStateOf(false) }
    var isClicked by remember { mutableStateOf(false) }

    // The banner grows only to CLICKED_SCALE on focus or press; at 1.05 its 290x192 dp drawable
    // area, after the 10 dp horizontal and 8 dp vertical padding, draws as 304.5x201.6 dp.
    val scale by animateFloatAsState(
        targetValue = if (isFocused || isClicked) CLICKED_SCALE else NON_ENTERED_SCALE,
        animationSpec = tween(durationMillis = 120),
        label = "tv_card_scale"
    )

    Box(
        modifier = modifier
            .width(300.dp)
            .height(200.dp)
            .padding(start = 6.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
            .onFocusChanged { state ->
                isFocused = state.isFocused
                onFocusChanged(state.isFocused)
            }
            .pointerInput(onClick) {
                detectTapGestures(
                    onPress = {
                        isClicked = true
                        try {
                            awaitRelease()
                        } finally {
                            isClicked = false
                        }
                    },
                    onTap = { onClick() }
                )
            }
            .onKeyEvent { keyEvent ->
                when (keyEvent.nativeKeyEvent.keyCode) {
                    AndroidKeyEvent.KEYCODE_DPAD_CENTER,
                    AndroidKeyEvent.KEYCODE_ENTER -> {
                        if (keyEvent.nativeKeyEvent.action == android.view.KeyEvent.ACTION_UP) {
                            onClick()
                        }
                        true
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
                    scaleX = scale
                    scaleY = scale
                }
                .border(
                    width = if (isFocused) 2.dp else 0.dp,
                    color = if (isFocused) Color(0xFF3F51B5) else Color.Transparent,
                    shape = RoundedCornerShape(10.dp)
                ),
            tonalElevation = if (isFocused) 6.dp else 1.dp,
            shape = RoundedCornerShape(10.dp)
        ) {
            BannerCardContent(anime)
        }
    }
}

@Composable
private fun BannerCardContent(anime: AnimeListItem) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Weights split the 290 dp inner width, so the cover gets 130.5 dp and the text column
        // 159.5 dp.
        Row(modifier = Modifier.fillMaxSize()) {
            // Left side: image (45% width)
            VideoImagePlaceholder(
                modifier = Modifier.fillMaxHeight().weight(0.45f),
                anime.pic
            )
            // Right side: info (55% width)
            Column(
                modifier = Modifier.fillMaxHeight().weight(0.55f).background(Color(0xFF1E1E1E)).padding(10.dp),
                verticalArrangement = Arrangement.SpaceEvenly
            ) {
                Text(text = anime.name, style = MaterialTheme.typography.titleSmall, color = Color.White, maxLines = 2, overflow = TextOverflow.Ellipsis)
                // The remark has no maxLines here, so unlike the other layouts it may wrap onto
                // several lines; SpaceEvenly spreads the name and remark through the column
                // height.
                Text(text = anime.remark, style = MaterialTheme.typography.bodySmall, color = Color(0xFFBDBDBD))
            }
        }
    }
}

// ============== List Layout: fillMaxWidth x 100dp (horizontal strip) ==============

@Composable
private fun ListVideoCard(
    anime: AnimeListItem,
    modifier: Modifier = Modifier,
    onFocusChanged: (Boolean) -> Unit = {},
    onClick: () -> Unit
) {
    var isFocused by remember { mutableStateOf(false) }
    var isClicked by remember { mutableStateOf(false) }

    // List rows use a literal 1.02 factor; for a row whose drawable width is 1000 dp this adds 20
    // dp in total, 10 dp on each side of the centre.
    val scale by animateFloatAsState(
        targetValue = if (isFocused || isClicked) 1.02f else NON_ENTERED_SCALE,
        animationSpec = tween(durationMillis = 120),
        label = "tv_card_scale"
    )

    // Takes the full width the parent allows and a fixed 100 dp height, leaving 92 dp of drawable
    // height after the 4 dp padding.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(100.dp)
            .padding(4.dp)
            .onFocusChanged { state ->
                isFocused = state.isFocused
                onFocusChanged(state.isFocused)
            }
            .pointerInput(onClick) {
                detectTapGestures(
                    onPress = {
                        isClicked = true
                        try {
                            awaitRelease()
                        } finally {
                            isClicked = false
                        }
                    },
                    onTap = { onClick() }
                )
            }
            .onKeyEvent { keyEvent ->
                when (keyEvent.nativeKeyEvent.keyCode) {
                    AndroidKeyEvent.KEYCODE_DPAD_CENTER,
                    AndroidKeyEvent.KEYCODE_ENTER -> {
                        if (keyEvent.nativeKeyEvent.action == android.view.KeyEvent.ACTION_UP) {
                            onClick()
                        }
                        true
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
                    scaleX = scale
                    scaleY = scale
                }
                .border(
                    width = if (isFocused) 2.dp else 0.dp,
                    color = if (isFocused) Color(0xFF3F51B5) else Color.Transparent,
                    shape = RoundedCornerShape(10.dp)
                ),
            tonalElevation = if (isFocused) 6.dp else 1.dp,
            shape = RoundedCornerShape(10.dp)
        ) {
            ListVideoCardContent(anime)
        }
    }
}

@Composable
private fun ListVideoCardContent(anime: AnimeListItem) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The dark background covers the whole Row, so it also shows in the 4 dp ring around the
        // 70 dp cover, whose own fill is drawn inside that padding.
        Row(modifier = Modifier.fillMaxSize().background(Color(0xFF1E1E1E))) {
            // Left side: image
            VideoImagePlaceholder(
                modifier = Modifier.fillMaxHeight().width(70.dp).padding(4.dp),
                anime.pic
            )
            // Right side: info (name, rating, year)
            Column(
                modifier = Modifier.fillMaxSize().padding(start = 8.dp, end = 10.dp, top = 8.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // The column's fillMaxSize takes only the width left after the 70 dp cover, and
                // SpaceBetween pins the name to the top and the remark to the bottom.
                Text(text = anime.name, style = MaterialTheme.typography.titleSmall, color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(text = anime.remark, style = MaterialTheme.typography.labelSmall, color = Color(0xFFBDBDBD), maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

// ============== Grid Layout: full size, aspect ratio 0.6 ==============

@Composable
private fun GridVideoCard(
    anime: AnimeListItem,
    modifier: Modifier = Modifier,
    onFocusChanged: (Boolean) -> Unit = {},
    onClick: () -> Unit
) {
    // fillMaxSize followed by aspectRatio(0.6) makes the card as wide as its cell with width to
    // height at 0.6 when the height is unbounded, as in a vertically scrolling grid; a 120 dp wide
    // cell then gives a 200 dp tall card.
    var isFocused by remember { mutableStateOf(false) }
    var isClicked by remember { mutableStateOf(false) }

    // Press takes precedence over focus, so pressing a focused grid card eases it down from 1.08
    // to 1.04 and back on release; the medium-bouncy spring can briefly overshoot, unlike the
    // fixed 120 ms tween of the other cards.
    val scale by animateFloatAsState(
        targetValue = when {
            isClicked -> 1.04f
            isFocused -> 1.08f
            else -> NON_ENTERED_SCALE
        },
        animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessMediumLow),
        label = "tv_card_scale"
    )

    // Grid layout uses fixed aspect ratio (不进入态和进入态都使用) + zIndex
    Box(
        modifier = modifier
            .fillMaxSize()
            .aspectRatio(0.6f)
            .zIndex(if (isFocused) 1f else 0f)
            .onFocusChanged { state ->
                isFocused = state.isFocused
                // isFocused, set here, also drives the zIndex above, which lifts the focused card
                // over its siblings so its enlarged drawing is not covered by the next cell.
                onFocusChanged(state.isFocused)
            }
            .pointerInput(onClick) {
                detectTapGestures(
                    onPress = {
                        isClicked = true
                        try {
                            awaitRelease()
                        } finally {
                            isClicked = false
                        }
                    },
                    onTap = { onClick() }
                )
            }
            .onKeyEvent { keyEvent ->
                when (keyEvent.nativeKeyEvent.keyCode) {
                    AndroidKeyEvent.KEYCODE_DPAD_CENTER,
                    AndroidKeyEvent.KEYCODE_ENTER -> {
                        if (keyEvent.nativeKeyEvent.action == android.view.KeyEvent.ACTION_UP) {
                            onClick()
                        }
                        true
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
                    scaleX = scale
                    scaleY = scale
                }
                .border(
                    width = if (isFocused) 2.dp else 0.dp,
                    color = if (isFocused) Color(0xFF3F51B5) else Color.Transparent,
                    shape = RoundedCornerShape(10.dp)
                ),
            tonalElevation = if (isFocused) 6.dp else 1.dp,
            shape = RoundedCornerShape(10.dp)
        ) {
            GridCardContent(anime)
        }
    }
}

@Composable
private fun GridCardContent(anime: AnimeListItem) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Weights split the height 70/30, so a 200 dp tall card gives a 140 dp cover and a 60
            // dp text strip before that strip's 6 dp padding.
            VideoImagePlaceholder(modifier = Modifier.fillMaxWidth().weight(0.7f), anime.pic)
            Column(
                modifier = Modifier.fillMaxWidth().weight(0.3f).background(Color(0xFF1E1E1E)).padding(6.dp),
                verticalArrangement = Arrangement.Center
            ) {
                Text(text = anime.name, style = MaterialTheme.typography.labelMedium, color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(text = anime.remark, style = MaterialTheme.typography.labelSmall, color = Color(0xFFBDBDBD), maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

// ============== Medium Card Content ==============

@Composable
private fun AnimeCardContent(anime: AnimeListItem) {
    // Used by the medium card: a 190 dp cover like the large card's, but only a 50 dp text strip
    // with smaller type.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            VideoImagePlaceholder(modifier = Modifier.fillMaxWidth().height(190.dp), anime.pic)
            Column(
                modifier = Modifier.fillMaxWidth().height(50.dp).background(Color(0xFF1E1E1E)).padding(10.dp),
                verticalArrangement = Arrangement.Center
            ) {
                Text(text = anime.name, style = MaterialTheme.typography.titleSmall, color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(text = anime.remark, style = MaterialTheme.typography.labelSmall, color = Color(0xFFBDBDBD), maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/**
 * The caller's modifier comes first, so size, weight and padding come from the caller, and the
 * dark fill is drawn inside them; children are clipped to 10 dp top corners.
 */
@Composable
fun VideoImagePlaceholder(modifier: Modifier = Modifier, coverUrl: String) {
    Box(modifier = modifier.background(Color(0xFF3A3A3A)).clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)), contentAlignment = Alignment.TopStart) {
        // Only the empty string is skipped; any other value, including a blank or unreachable URL,
        // goes to Coil, which draws nothing over the fill if loading fails because no placeholder
        // or error painter is given.
        if (coverUrl.isNotEmpty()) {
            // Crop scales the cover to fill the box and trims the overflow, and a null
            // contentDescription marks it as decorative for accessibility services.
            AsyncImage(model = coverUrl, contentDescription = null, modifier = Modifier.fillMaxSize(), onState = { }, contentScale = ContentScale.Crop)
        }
    }
}

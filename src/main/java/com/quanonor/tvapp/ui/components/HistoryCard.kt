/*
 * Builds the watch-history and following cards on one private CoverCard, which draws a clickable
 * surface with a 3:4 cover, a title line, a subtitle line and, in selection mode, a badge.
 * HistoryCard builds its subtitle from episode and time and reports focus changes. FollowingCard
 * detects a long press of OK or Enter from key repeats and keeps a flag across the DOWN and UP
 * events of one press.
 */
package com.quanonor.tvapp.ui.components

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.quanonor.tvapp.data.models.FollowingItem
import com.quanonor.tvapp.data.models.HistoryItem

/** 观看历史卡片：封面、标题、看到的集数与进度；选择模式下显示勾选标记 */
@Composable
fun HistoryCard(
    item: HistoryItem,
    onClick: () -> Unit,
    onFocus: () -> Unit,
    isSelected: Boolean,
    enableSelection: Boolean,
    modifier: Modifier = Modifier
) {
    // Empty parts are dropped before joining, so "EP3" and "12:30" give "EP3 · 12:30", "EP3" with
    // an empty time gives just "EP3", and two empty parts give an empty subtitle.
    val progress = listOf(item.currentEpisode, item.getFormattedCurrentTime()).filter { it.isNotEmpty() }.joinToString(" · ")
    // onFocus runs on each focus change that leaves the card or one of its children focused.
    CoverCard(
        title = item.animeName,
        subtitle = progress,
        cover = item.animePic,
        onClick = onClick,
        isSelected = isSelected,
        enableSelection = enableSelection,
        modifier = modifier.onFocusChanged { if (it.hasFocus) onFocus() }
    )
}

/** 追番卡片：长按 OK 键取消追番 */
@Composable
fun FollowingCard(
    item: FollowingItem,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    isSelected: Boolean,
    enableSelection: Boolean,
    modifier: Modifier = Modifier
) {
    // remember keeps the flag across recompositions, so the UP of a held press still sees that the
    // long press fired.
    var longPressed by remember { mutableStateOf(false) }
    // watchedEpisode is shown only when remark is empty.
    CoverCard(
        title = item.animeName,
        subtitle = item.remark.ifEmpty { item.watchedEpisode },
        cover = item.animePic,
        onClick = onClick,
        isSelected = isSelected,
        enableSelection = enableSelection,
        modifier = modifier.onPreviewKeyEvent { event ->
            val key = event.nativeKeyEvent
            // Other keys pass through untouched, so D-pad navigation still works.
            if (key.keyCode != AndroidKeyEvent.KEYCODE_DPAD_CENTER && key.keyCode != AndroidKeyEvent.KEYCODE_ENTER) return@onPreviewKeyEvent false
            // A held key repeats its DOWN; the first repeat is the long press, and its UP is not a click.
            if (key.action == AndroidKeyEvent.ACTION_DOWN && key.repeatCount == 1) { longPressed = true; onLongClick() }
            // Read before the UP clears the flag, so a long press consumes every later DOWN repeat
            // and its closing UP, while a short press returns false throughout and reaches the
            // Surface's own click handling.
            val consumed = longPressed
            // Every UP clears the flag, so each new press starts from false.
            if (key.action == AndroidKeyEvent.ACTION_UP) longPressed = false
            consumed
        }
    )
}

/**
 * Shared layout for both cards; the caller's modifier carries their focus or key handling.
 */
@Composable
private fun CoverCard(
    title: String,
    subtitle: String,
    cover: String,
    onClick: () -> Unit,
    isSelected: Boolean,
    enableSelection: Boolean,
    modifier: Modifier
) {
    // Focus lightens the container from 0xFF1E1E1E to 0xFF2E2E2E and scales the card to 108%.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(10.dp)),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = Color(0xFF1E1E1E),
            contentColor = Color.White,
            focusedContainerColor = Color(0xFF2E2E2E),
            focusedContentColor = Color.White
        ),
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1.08f)
    ) {
        Column {
            // The height is the width divided by 0.75, so a 150dp-wide card gets a 200dp cover;
            // Crop fills that box, and the gray background shows wherever no image is drawn.
            AsyncImage(model = cover, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxWidth().aspectRatio(0.75f).background(Color(0xFF3A3A3A)))
            // Title and subtitle are each kept to one line, so every card has the same text
            // height.
            Text(text = title, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
            Text(text = subtitle, fontSize = 12.sp, color = Color(0xFFBDBDBD), maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 6.dp))
        }
        // Placed after the Column inside the Surface's box scope, the badge overlays the cover's
        // top-right corner.
        if (enableSelection) SelectionMark(isSelected)
    }
}

@Composable
private fun BoxScope.SelectionMark(isSelected: Boolean) {
    // A pink pill marks a selected card, and a translucent black pill marks an unselected one.
    Box(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(6.dp)
            .background(if (isSelected) Color(0xFFFB7299) else Color.Black.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp)
    ) {
        Text(text = if (isSelected) "✓ 已选" else "未选", fontSize = 12.sp, color = Color.White)
    }
}

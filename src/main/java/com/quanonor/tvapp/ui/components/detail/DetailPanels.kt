/*
 * Draws the player overlay on top of the video. It shows nothing unless
 * `screenState.uiControl.isControlsVisible` is true; otherwise it draws a title gradient at the
 * top and a two-row control area at the bottom. All displayed values are read from
 * `DetailScreenState`, and every user action is passed upward unchanged through callbacks.
 * `UnifiedBottomControls` owns the focus requesters and moves focus to the play/pause button each
 * time the overlay appears. `SimpleProgressBar` keeps its own drag position so left/right key
 * presses become a start, seek, seek, …, end sequence on the caller's scrub callbacks.
 */
package com.quanonor.tvapp.ui.components.detail

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState

/**
 * Splits the second row into a left group (follow, next, speed, optional viewer count) and a right
 * group (episode selection, settings); `SpaceBetween` pushes the two groups to opposite edges.
 */
@Composable
private fun ActionButtonsRow(
    state: DetailScreenState,
    onShowEpisodeSelection: () -> Unit,
    onShowSettings: () -> Unit,
    onToggleFollow: () -> Unit,
    onPlayNext: () -> Unit,
    onCycleSpeed: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
        ) {
            // 🔥 左侧功能按钮
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
            // The label is derived from `isFollowing`, so it only changes once `onToggleFollow`
            // has updated the state and the row recomposes.
            ControlButton(text = if (state.content.isFollowing) "已追更" else "追更", onClick = onToggleFollow)
            ControlButton(text = "下一集", onClick = onPlayNext)
            // The speed is printed with `Float.toString`, so 1.5 shows as "1.5x" and 1.0 shows as
            // "1.0x".
            ControlButton(text = "${state.playback.playbackSpeed}x", onClick = onCycleSpeed)
            
            // 🔥 在线人数显示 - 只在有数据时显示
            if (state.content.viewerCount > 0) {
                ViewerCountDisplay(viewerCount = state.content.viewerCount)
            }
        }
        
        // 🔥 右侧设置按钮
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
            // Episode selection is tinted pink to stand out, and its focused text stays white
            // instead of switching to the default black.
            ControlButton(
                text = "选集",
                onClick = onShowEpisodeSelection,
                containerColor = Color(0xFFFB7299).copy(alpha = 0.25f),
                focusedContainerColor = Color(0xFFFB7299).copy(alpha = 0.5f),
                contentColor = Color.White,
                focusedContentColor = Color.White
            )
            ControlButton(text = "设置", onClick = onShowSettings)
        }
    }
}

/**
 * A focusable TV `Surface` button; with the default colors it turns white with black text when
 * focused and grows to 105%.
 */
@Composable
private fun ControlButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.White.copy(alpha = 0.15f),
    focusedContainerColor: Color = Color.White,
    contentColor: Color = Color.White,
    focusedContentColor: Color = Color.Black
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = ClickableSurfaceDefaults.shape(shape = RoundedCornerShape(16.dp)),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = containerColor,
            contentColor = contentColor,
            focusedContainerColor = focusedContainerColor,
            focusedContentColor = focusedContentColor
        ),
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1.05f)
    ) {
        Text(text = text)
    }
}

/**
 * `onHideControls` is accepted but not read in this row. The progress bar gets `weight(1f)`, so it
 * fills whatever width is left after the 44 dp button and the two time labels.
 */
@Composable
private fun PlaybackControlsRow(
    state: DetailScreenState,
    onPlayPause: () -> Unit,
    onSeekTo: (Float) -> Unit,
    onScrubStart: () -> Unit,
    onScrubEnd: () -> Unit,
    onHideControls: () -> Unit,
    controlsFocusRequester: FocusRequester,
    progressFocusRequester: FocusRequester,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
        ) {
            // 🔥 播放/暂停按钮 - 简洁设计，统一样式
            Surface(
                onClick = onPlayPause,
            modifier = Modifier.size(44.dp).focusRequester(controlsFocusRequester),
                shape = ClickableSurfaceDefaults.shape(shape = RoundedCornerShape(22.dp)),
                colors = ClickableSurfaceDefaults.colors(
                containerColor = Color(0xFFFB7299),
                contentColor = Color.White,
                focusedContainerColor = Color(0xFFFB7299).copy(alpha = 0.9f),
                focusedContentColor = Color.White
                ),
                scale = ClickableSurfaceDefaults.scale(focusedScale = 1.08f)
            ) {
            with(PlayPauseIcon(screenState = state)) { invoke() }
        }
        
        // 🔥 当前时间显示
                Text(
            text = state.playback.currentTimeText,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
        
        // 🔥 播放进度条 - 简洁设计，确保宽度明显
        SimpleProgressBar(
            value = state.playback.progress,
            onValueChange = onSeekTo,
            onDragStart = onScrubStart,
            onDragEnd = onScrubEnd,
            onClick = {},
            focusRequester = progressFocusRequester,
            modifier = Modifier.weight(1f)
        )
        
        // 🔥 总时间显示
                Text(
            text = state.playback.totalTimeText,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
    }
}

@Composable
fun PlayerControls(
    screenState: DetailScreenState,
    onPlayPause: () -> Unit,
    onSeekTo: (Float) -> Unit,
    onScrubStart: () -> Unit,
    onScrubEnd: () -> Unit,
    onShowEpisodeSelection: () -> Unit,
    onShowSettings: () -> Unit,
    onToggleFollow: () -> Unit,
    onPlayNext: () -> Unit,
    onCycleSpeed: () -> Unit,
    onHideControls: () -> Unit,
    modifier: Modifier = Modifier
) {
    // When the controls are hidden the whole subtree leaves composition. This runs the progress
    // bar's dispose handler, which ends any scrub still in progress.
    if (screenState.uiControl.isControlsVisible) {
        Box(modifier = modifier.fillMaxSize()) {
            // 🔥 顶部信息区
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .height(160.dp)
                    .background(Brush.verticalGradient(colors = listOf(Color.Black.copy(alpha = 0.9f), Color.Transparent)))
            ) {
                // A missing anime detail or current episode shows an empty line instead of
                // failing.
                Column(modifier = Modifier.padding(start = 48.dp, top = 32.dp)) {
                    Text(text = screenState.content.animeDetail?.name ?: "", color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold)
                    Text(text = screenState.content.currentEpisode?.name ?: "", color = Color.White.copy(alpha = 0.8f), fontSize = 20.sp, modifier = Modifier.padding(top = 8.dp))
                }
            }

            // 🔥 统一的底部背景渐变
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(220.dp)
                    .background(Brush.verticalGradient(colors = listOf(Color.Transparent, Color.Black.copy(alpha = 0.95f))))
            ) {
                // 🔥 统一的底部控制布局
                UnifiedBottomControls(
                    state = screenState,
                    onPlayPause = onPlayPause,
                    onSeekTo = onSeekTo,
                    onScrubStart = onScrubStart,
                    onScrubEnd = onScrubEnd,
                    onShowEpisodeSelection = onShowEpisodeSelection,
                    onShowSettings = onShowSettings,
                    onToggleFollow = onToggleFollow,
                    onPlayNext = onPlayNext,
                    onCycleSpeed = onCycleSpeed,
                    onHideControls = onHideControls,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                )
            }
        }
    }
}

/**
 * 🔥 简洁的进度条组件 - 统一样式，确保可拖动，支持左右键调整进度
 */
@Composable
private fun SimpleProgressBar(
    value: Float,
    onValueChange: (Float) -> Unit,
    onDragStart: () -> Unit,
    onDragEnd: () -> Unit,
    onClick: () -> Unit,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier
) {
    // `isFocused` controls the track height (6 dp or 12 dp) and the fill color. `isDragging`
    // decides whether the bar shows its local position or the incoming `value`.
    var isFocused by remember { mutableStateOf(false) }
    var isDragging by remember { mutableStateOf(false) }
    // The local scrub position is seeded once from `value`; after that, only the effect below and
    // the key handler write to it.
    val clamped = remember { mutableFloatStateOf(value) }
    // `DisposableEffect(Unit)` captures its lambda once. Reading through `rememberUpdatedState`
    // lets `onDispose` see the current drag flag rather than the `false` it had when the effect
    // started.
    val latestDragging by rememberUpdatedState(isDragging)
    
    // Incoming playback progress is copied into the local position only when no scrub is active.
    // Without this check, player updates arriving mid-scrub would make the position jump back
    // between key presses.
    LaunchedEffect(value) { 
        if (!isDragging) clamped.floatValue = value 
    }

    val trackHeight = if (isFocused) 12.dp else 6.dp
    
    Surface(
        onClick = onClick,
        modifier = modifier
            .height(trackHeight)
            .focusRequester(focusRequester)
            .focusable()
            .onFocusChanged {
                // Focus is also lost when the user navigates away while holding a key. Ending the
                // drag here keeps every `onDragStart` paired with an `onDragEnd`.
                isFocused = it.isFocused
                // 失去焦点时结束未完成的拖动
                if (!it.isFocused && isDragging) {
                    isDragging = false
                    onDragEnd()
                }
            }
            // 🔥 键盘拖动逻辑
            .onKeyEvent { ev ->
                when (ev.key) {
                    Key.DirectionLeft, Key.DirectionRight -> {
                        when (ev.type) {
                            // Each `KeyDown` event moves the position by one step. Only the first
                            // one in a press sequence calls `onDragStart`, because later events
                            // see `isDragging` already true.
                            KeyEventType.KeyDown -> {
                                if (!isDragging) {
                                    Log.d("SimpleProgressBar", "键盘进度条开始拖动")
                                    isDragging = true
                                    onDragStart()
                                }
                                // Each step is 1% of the track. For example, at 0.995 a right
                                // press gives 1.005, which is clamped to 1.0; at 0.004 a left
                                // press clamps to 0.0.
                                val delta = if (ev.key == Key.DirectionRight) 0.01f else -0.01f
                                val newPosition = (clamped.floatValue + delta).coerceIn(0f, 1f)
                                clamped.floatValue = newPosition
                                Log.d("SimpleProgressBar", "键盘进度条移动到: ${(newPosition * 100).toInt()}%")
                                // The caller always receives an absolute fraction between 0 and 1,
                                // not a delta.
                                onValueChange(newPosition)
                                // Returning true consumes the key, so left/right presses adjust
                                // the bar instead of moving focus to a neighbouring control.
                                true
                            }
                            // Releasing the key ends the scrub that the first `KeyDown` started. A
                            // `KeyUp` with no active drag is still consumed.
                            KeyEventType.KeyUp -> {
                                if (isDragging) {
                                    isDragging = false
                                    onDragEnd()
                                }
                                true
                            }
                            else -> false
                        }
                    }
                    else -> false
                }
            },
        shape = ClickableSurfaceDefaults.shape(shape = RoundedCornerShape(trackHeight / 2)),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = Color.White.copy(alpha = 0.2f),
            focusedContainerColor = Color.White.copy(alpha = 0.3f)
        ),
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1.0f)
    ) {
        // 拖动中被移出组合时结束拖动
        DisposableEffect(Unit) {
            // If the bar leaves composition mid-scrub (for example when the overlay hides), the
            // caller still receives its `onDragEnd`.
            onDispose {
                if (latestDragging) onDragEnd()
            }
        }
        // During a scrub the bar shows the locally stepped position; otherwise it tracks the
        // caller's `value` directly, even if `clamped` is stale.
        val shownProgress = if (isDragging) clamped.floatValue else value
        Box(
            modifier = Modifier
                .fillMaxWidth(shownProgress.coerceIn(0f, 1f))
                .height(trackHeight)
                .background(
                    if (isFocused) Color(0xFFFB7299) else Color(0xFFFB7299).copy(alpha = 0.8f),
                    RoundedCornerShape(trackHeight / 2)
                )
        )
    }
}

/**
 * 🔥 统一的底部控制布局 - 两行结构
 */
@Composable
private fun UnifiedBottomControls(
    state: DetailScreenState,
    onPlayPause: () -> Unit,
    onSeekTo: (Float) -> Unit,
    onScrubStart: () -> Unit,
    onScrubEnd: () -> Unit,
    onShowEpisodeSelection: () -> Unit,
    onShowSettings: () -> Unit,
    onToggleFollow: () -> Unit,
    onPlayNext: () -> Unit,
    onCycleSpeed: () -> Unit,
    onHideControls: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same requesters survive recomposition. The first is attached to the
    // play/pause button and the second to the progress bar.
    val controlsFocusRequester = remember { FocusRequester() }
    val progressFocusRequester = remember { FocusRequester() }
    
    // This composable exists only while the controls are visible, so the effect starts with `true`
    // every time the overlay appears and puts focus on play/pause. The request runs after
    // composition, once the requester's modifier is attached.
    LaunchedEffect(state.uiControl.isControlsVisible) { 
        if (state.uiControl.isControlsVisible) { 
            controlsFocusRequester.requestFocus() 
        } 
    }
    
    // The column stacks playback controls above the action buttons, with 20 dp between the rows
    // and 48 dp side padding matching the top title area.
    Column(
        modifier = modifier.padding(horizontal = 48.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 🔥 第一行：播放控制区域
        PlaybackControlsRow(
            state = state,
            onPlayPause = onPlayPause,
            onSeekTo = onSeekTo,
            onScrubStart = onScrubStart,
            onScrubEnd = onScrubEnd,
            onHideControls = onHideControls,
            controlsFocusRequester = controlsFocusRequester,
            progressFocusRequester = progressFocusRequester
        )
        
        // 🔥 第二行：功能按钮区域
        ActionButtonsRow(
            state = state,
            onShowEpisodeSelection = onShowEpisodeSelection,
            onShowSettings = onShowSettings,
            onToggleFollow = onToggleFollow,
            onPlayNext = onPlayNext,
            onCycleSpeed = onCycleSpeed
        )
    }
}

/**
 * 🔥 在线人数显示组件
 */
@Composable
private fun ViewerCountDisplay(
    viewerCount: Int,
    modifier: Modifier = Modifier
) {
    // Integer division truncates rather than rounds: 999 shows "999", 1500 and 9999 both show "1K"
    // and "9K", and 25000 shows "2W" in units of 10000.
    val display = when {
        viewerCount < 1000 -> "$viewerCount"
        viewerCount < 10000 -> "${viewerCount / 1000}K"
        else -> "${viewerCount / 10000}W"
    }
    
    // The box sizes to its content width but keeps a fixed 32 dp height. Its padding is applied
    // inside that height, leaving 20 dp for the dot and labels.
    Box(
        modifier = modifier
            .wrapContentWidth()
            .height(32.dp)
            .padding(horizontal = 14.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        // 🔥 在线人数 - 悬浮显示，无底板设计
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 🔥 绿色在线指示点
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(Color(0xFF00E676), CircleShape)
            )
            
            // 🔥 在线人数数字
            Text(
                text = "$display",
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold
            )
            
            // 🔥 "在线"标签
            Text(
                text = "在线",
                color = Color.White.copy(alpha = 0.9f),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

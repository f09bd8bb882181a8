/*
 * Renders the player settings panel as a LazyColumn of expandable rows. Each TVSettingItem shows a
 * title and the current value, and a click reveals a row of OptionChip choices. Values are read
 * from DetailScreenState and choices go out only through the callbacks, so a row's shown value
 * changes only after the caller updates that state. The danmaku size, speed and alpha rows exist
 * only while danmaku display is on. Float choices come from fixed option tables, and labelOf maps
 * a stored value back to its label.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import com.quanonor.tvapp.repository.VideoAspectRatioMode
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState

// 播放器设置面板：播放倍速、画面比例、弹幕显示；弹幕开启时还有弹幕大小、速度、透明度
@Composable
fun PlayerSettingsPanel(
    screenState: DetailScreenState,
    onSpeedChange: (Float) -> Unit,
    onAspectRatioChange: (VideoAspectRatioMode) -> Unit,
    onDanmakuToggle: (Boolean) -> Unit,
    onDanmakuSizeChange: (Float) -> Unit,
    onDanmakuSpeedChange: (Float) -> Unit,
    onDanmakuAlphaChange: (Float) -> Unit,
    onHideControls: () -> Unit,
    buttonFocusRequester: FocusRequester,
    modifier: Modifier
) {
    val settings = screenState.settings
    // Keyed on Unit, so focus is requested on the speed row once, when the panel first composes,
    // and not again on later state changes.
    LaunchedEffect(Unit) { buttonFocusRequester.requestFocus() }
    LazyColumn(modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { Text("播放设置", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold) }
        item {
            // Only this row carries buttonFocusRequester, which makes it the row that takes focus
            // when the panel opens.
            TVSettingItem("播放倍速", "${screenState.playback.playbackSpeed}x", Modifier.focusRequester(buttonFocusRequester)) {
                PlaybackSpeedSelector(screenState.playback.playbackSpeed, onSpeedChange)
            }
        }
        item {
            TVSettingItem("画面比例", settings.videoAspectRatioMode.displayName) {
                AspectRatioSelector(settings.videoAspectRatioMode, onAspectRatioChange)
            }
        }
        item {
            TVSettingItem("弹幕显示", if (settings.isDanmakuEnabled) "已开启" else "已关闭") {
                DanmakuToggle(settings.isDanmakuEnabled, onDanmakuToggle)
            }
        }
        // These three rows are added only while danmaku is enabled. Turning it off removes them
        // from the list, and their remembered expanded state goes with them.
        if (settings.isDanmakuEnabled) {
            item {
                // labelOf falls back to the given default when the value matches no entry. For
                // example, a stored size of 1.3f shows "中", the label that 1.2f has in the table.
                TVSettingItem("弹幕大小", DANMAKU_SIZES.labelOf(settings.danmakuSize, "中")) {
                    DanmakuSizeSelector(settings.danmakuSize, onDanmakuSizeChange)
                }
            }
            item {
                TVSettingItem("弹幕速度", DANMAKU_SPEEDS.labelOf(settings.danmakuSpeed, "正常")) {
                    DanmakuSpeedSelector(settings.danmakuSpeed, onDanmakuSpeedChange)
                }
            }
            item {
                // The percentage is truncated, not rounded: an alpha of 0.755 shows 75%.
                TVSettingItem("弹幕透明度", "${(settings.danmakuAlpha * 100).toInt()}%") {
                    DanmakuAlphaSelector(settings.danmakuAlpha, onDanmakuAlphaChange)
                }
            }
        }
        // The close chip is always passed selected = false, so it never takes the selected color.
        item { OptionChip("关闭", false, onHideControls) }
    }
}

/**
 * Each label is the Float's own string plus "x": 1.0f gives "1.0x" and 0.75f gives "0.75x". This
 * is the same format the speed row uses for its current value.
 */
private val PLAYBACK_SPEEDS = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f).map { it to "${it}x" }
private val DANMAKU_SIZES = listOf(0.8f to "很小", 1.0f to "小", 1.2f to "中", 1.5f to "大", 2.0f to "很大")
private val DANMAKU_SPEEDS = listOf(0.5f to "很慢", 0.8f to "慢", 1.0f to "正常", 1.2f to "快", 1.5f to "很快")
/**
 * Labels are truncated percentages, so 0.25f gives "25%".
 */
private val DANMAKU_ALPHAS = listOf(0.25f, 0.5f, 0.75f, 1.0f).map { it to "${(it * 100).toInt()}%" }

/**
 * The comparison is exact Float equality, so a computed value that is not bit-equal to a table
 * entry gets the default. If a value appears twice, the first entry's label wins.
 */
private fun List<Pair<Float, String>>.labelOf(value: Float, default: String) =
    firstOrNull { it.first == value }?.second ?: default

// 设置项：标题与当前值，确认键展开/收起其选项
@Composable
fun TVSettingItem(title: String, value: String, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The flag is held with plain remember, so each row starts collapsed and loses its expanded
    // state when it leaves composition, for example when scrolled out of the LazyColumn.
    var expanded by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Surface(
            onClick = { expanded = !expanded },
            modifier = modifier.fillMaxWidth(),
            shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(12.dp)),
            colors = ClickableSurfaceDefaults.colors(
                containerColor = Color.White.copy(alpha = 0.1f),
                contentColor = Color.White,
                focusedContainerColor = Color.White,
                focusedContentColor = Color.Black
            )
        ) {
            Row(Modifier.fillMaxWidth().padding(16.dp, 12.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Text(title, fontSize = 16.sp)
                Text(value, fontSize = 14.sp)
            }
        }
        // The content is composed under the header only while expanded, so a collapsed row's
        // selectors don't exist at all.
        if (expanded) content()
    }
}

@Composable
private fun OptionChip(label: String, selected: Boolean, onClick: () -> Unit) {
    // A selected chip uses the fixed accent color and the others a faint white. When focused, both
    // become white with black text, so focus hides which chip is selected.
    Surface(
        onClick = onClick,
        shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(16.dp)),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = if (selected) Color(0xFFFB7299) else Color.White.copy(alpha = 0.15f),
            contentColor = Color.White,
            focusedContainerColor = Color.White,
            focusedContentColor = Color.Black
        )
    ) { Text(label, Modifier.padding(12.dp, 6.dp), fontSize = 14.sp) }
}

@Composable
private fun FloatOptions(options: List<Pair<Float, String>>, value: Float, onChange: (Float) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // A chip counts as selected only if its option equals value exactly, so a value outside
        // the table leaves no chip selected. A click sends that chip's option even when it is
        // already the current value.
        options.forEach { (option, label) -> OptionChip(label, option == value) { onChange(option) } }
    }
}

@Composable
fun PlaybackSpeedSelector(value: Float, onChange: (Float) -> Unit) = FloatOptions(PLAYBACK_SPEEDS, value, onChange)

@Composable
fun AspectRatioSelector(mode: VideoAspectRatioMode, onChange: (VideoAspectRatioMode) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Adds one chip per enum constant, in declaration order, and marks selected the one equal
        // to mode.
        VideoAspectRatioMode.values().forEach { OptionChip(it.displayName, it == mode) { onChange(it) } }
    }
}

@Composable
fun DanmakuToggle(enabled: Boolean, onToggle: (Boolean) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The two chips take opposite selected flags, so exactly one of them is shown selected.
        OptionChip("开启", enabled) { onToggle(true) }
        OptionChip("关闭", !enabled) { onToggle(false) }
    }
}

@Composable
fun DanmakuSizeSelector(value: Float, onChange: (Float) -> Unit) = FloatOptions(DANMAKU_SIZES, value, onChange)

@Composable
fun DanmakuSpeedSelector(value: Float, onChange: (Float) -> Unit) = FloatOptions(DANMAKU_SPEEDS, value, onChange)

/**
 * Like the size and speed selectors, this one only binds its fixed option table to FloatOptions.
 */
@Composable
fun DanmakuAlphaSelector(value: Float, onChange: (Float) -> Unit) = FloatOptions(DANMAKU_ALPHAS, value, onChange)

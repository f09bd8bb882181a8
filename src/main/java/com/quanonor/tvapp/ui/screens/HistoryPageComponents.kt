/*
 * Provides shared pieces for the history and following pages. Icons are drawn as plain text glyphs
 * sized in dp, and both login prompts delegate to one private layout that differs only in message
 * and button label. A loading placeholder is also provided. History cells get their modifier from
 * PageStateManager, keyed by animeId, so the manager can track focus for each card across visits.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import com.quanonor.tvapp.data.models.HistoryItem
import com.quanonor.tvapp.ui.components.HistoryCard
import com.quanonor.tvapp.ui.components.PageStateManager

/** 图标字体的字形：没有图标字体文件，用普通文字符号代替 */
object FontAwesome {
    const val ArrowLeft = "←"
    const val Xmark = "✕"
}

@Composable
fun FontIcon(unicode: String, contentDescription: String?, modifier: Modifier = Modifier, iconSize: Dp, iconColor: Color) {
    // Converting dp to sp with the current density divides out the font scale. With a font scale
    // of 1.5, 24.dp becomes 16.sp, which still renders 24 dp, so the glyph ignores the user's text
    // size setting.
    val size = with(LocalDensity.current) { iconSize.toSp() }
    Text(
        text = unicode,
        color = iconColor,
        fontSize = size,
        modifier = modifier.semantics { contentDescription?.let { this.contentDescription = it } }
    )
}

/** 未登录提示：说明文字和“前往登录”按钮 */
@Composable
private fun LoginPrompt(text: String, onLogin: () -> Unit, label: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = text, color = Color.White, fontSize = 22.sp)
        // The button is slightly translucent when idle, turns opaque when focused, and grows to
        // 1.08x.
        Surface(
            onClick = onLogin,
            shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(14.dp)),
            colors = ClickableSurfaceDefaults.colors(
                containerColor = Color(0xFFFB7299).copy(alpha = 0.85f),
                contentColor = Color.White,
                focusedContainerColor = Color(0xFFFB7299),
                focusedContentColor = Color.White
            ),
            scale = ClickableSurfaceDefaults.scale(focusedScale = 1.08f),
            content = label
        )
    }
}

@Composable
fun LoginPromptForHistory(action: () -> Unit, modifier: Modifier = Modifier) {
    // The prompts differ only in message and label lambda; each label is a BoxScope content lambda
    // defined elsewhere and passed straight to the Surface.
    LoginPrompt("登录后查看观看历史", action, historyGoToLoginLabel, modifier)
}

@Composable
fun LoginPromptForFollowing(onLogin: () -> Unit, modifier: Modifier = Modifier) {
    LoginPrompt("登录后查看追番列表", onLogin, componentsGoToLoginLabel, modifier)
}

@Composable
fun LoadingContent(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Text(text = "加载中...", color = Color.White, fontSize = 20.sp)
    }
}

/** 历史网格中的一项：焦点由页面状态管理器记录 */
@Composable
fun HistoryGridItem(
    item: HistoryItem,
    isSelected: Boolean,
    isSelectionMode: Boolean,
    pageStateManager: PageStateManager,
    onClick: () -> Unit,
    onFocus: () -> Unit
) {
    // isSelected has an effect only while selection mode is enabled, since enableSelection is fed
    // from isSelectionMode.
    HistoryCard(
        item = item,
        onClick = onClick,
        onFocus = onFocus,
        isSelected = isSelected,
        enableSelection = isSelectionMode,
        modifier = pageStateManager.Item(key = item.animeId, itemFocusable = true)
    )
}

/*
 * Shows the danmaku size setting as a TV setting row. The row's value text is a Chinese label
 * picked from the current size multiplier, and DanmakuSizeSettingItem, wired to the change
 * callback, is the row's content.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState

private class DanmakuSizeSettingRow(
    private val detailState: DetailScreenState,
    private val onDanmakuSizeChange: (Float) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val danmakuSize = detailState.settings.danmakuSize
        // Only the exact floats 0.8, 1.0, 1.2, 1.5 and 2.0 match; any other value, such as 1.1,
        // falls back to the same label as 1.2.
        val sizeLabel = when (danmakuSize) {
            0.8f -> "很小"
            1.0f -> "小"
            1.2f -> "中"
            1.5f -> "大"
            2.0f -> "很大"
            else -> "中"
        }
        TVSettingItem(
            title = "弹幕大小",
            value = sizeLabel,
            content = {
                DanmakuSizeSettingItem(
                    detailState = detailState,
                    onDanmakuSizeChange = onDanmakuSizeChange
                )
            }
        )
    }
}

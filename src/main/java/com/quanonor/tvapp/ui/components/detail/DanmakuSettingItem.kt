/*
 * Builds the danmaku entry of a lazy settings list, summarising the enabled flag from state and
 * handing toggles to DanmakuEnabledSettingItem.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState

/**
 * DanmakuSettingItem
 * 
 * 用于渲染弹幕设置项
 */
class DanmakuSettingItem(
    private val state: DetailScreenState,
    private val onDanmakuToggle: (Boolean) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The summary reads 已开启 when isDanmakuEnabled is true and 已关闭 otherwise.
        TVSettingItem("弹幕显示", if (state.settings.isDanmakuEnabled) "已开启" else "已关闭") {
            DanmakuEnabledSettingItem(state, onDanmakuToggle)
        }
    }
}

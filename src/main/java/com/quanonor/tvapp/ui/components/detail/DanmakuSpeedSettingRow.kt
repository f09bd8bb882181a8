/*
 * Shows the danmaku speed entry of the settings list, labeling the current speed and opening
 * DanmakuSpeedContent with the same state and change callback.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState

/**
 * Implements the composable LazyItemScope lambda type, so an instance can be passed wherever such
 * item content is expected.
 */
private class DanmakuSpeedSettingRow(
    private val screenState: DetailScreenState,
    private val onSpeedChange: (Float) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // Only exact float matches get a named label. Any other speed, such as 1.1, is shown as
        // "正常".
        val speedText = when (screenState.settings.danmakuSpeed) {
            0.5f -> "很慢"
            0.8f -> "慢"
            1.0f -> "正常"
            1.2f -> "快"
            1.5f -> "很快"
            else -> "正常"
        }
        SettingsRow(
            label = "弹幕速度",
            value = speedText,
            panelContent = {
                DanmakuSpeedContent(
                    screenState = screenState,
                    onSpeedChange = onSpeedChange
                )
            }
        )
    }
}

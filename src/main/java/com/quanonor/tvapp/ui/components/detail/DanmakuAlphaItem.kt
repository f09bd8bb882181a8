/*
 * Shows the danmaku alpha setting as a TV setting row whose value is the alpha as a whole percent,
 * with DanmakuAlphaContent as its content to change it through onAlphaChange.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState

class DanmakuAlphaItem(
    private val state: DetailScreenState,
    private val onAlphaChange: (Float) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // toInt truncates rather than rounds, so an alpha of 0.755 gives 75.5 and shows as 75%.
        PlayerSettings.TVSettingItem(
            title = "弹幕透明度",
            value = "${(state.settings.danmakuAlpha * 100).toInt()}%",
            content = {
                DanmakuAlphaContent(
                    state,
                    onAlphaChange
                ).invoke(currentComposer, 0)
            }
        )
    }
}

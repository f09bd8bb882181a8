/*
 * Builds the aspect-ratio entry of a lazy settings list: a TVSettingItem whose summary is the
 * current mode's display name and whose content is AspectRatioSettingItem.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quanonor.tvapp.repository.VideoAspectRatioMode
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState

/**
 * AspectRatioSettingRow
 * 
 * 用于渲染画面比例设置项
 */
class AspectRatioSettingRow(
    private val state: DetailScreenState,
    private val onAspectRatioChange: (VideoAspectRatioMode) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        TVSettingItem("画面比例", state.settings.videoAspectRatioMode.displayName) {
            // Changes go straight to onAspectRatioChange, because this row never writes to state
            // itself.
            AspectRatioSettingItem(state, onAspectRatioChange)
        }
    }
}

package com.quanonor.tvapp.ui.viewmodels.state

/**
 * UI控制状态数据类
 */
data class UIControlState(
    val displayMode: UIDisplayMode = UIDisplayMode.PAGE_UI,
    val isControlsVisible: Boolean = false,
    val isSettingsVisible: Boolean = false,
    val focusedComponent: UIComponent = UIComponent.NONE,
    val lastUserInteraction: Long = System.currentTimeMillis(),
    val hasUIBeenHidden: Boolean = false,
    val isFullscreen: Boolean = true,
    val wasPlayingBeforeControls: Boolean = false
)

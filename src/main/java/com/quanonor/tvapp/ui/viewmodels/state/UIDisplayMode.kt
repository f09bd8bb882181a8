package com.quanonor.tvapp.ui.viewmodels.state

/**
 * UI显示模式枚举
 */
enum class UIDisplayMode {
    HIDDEN,        // 隐藏所有UI
    PLAYER_CONTROLS, // 显示播放器控制按钮
    /**
     * PAGE_UI is the default display mode in UIControlState.
     */
    PAGE_UI,       // 显示页面UI
    EPISODE_SELECTION,    // 显示剧集选择UI
    SETTINGS          // 显示设置UI
}

package com.quanonor.tvapp.ui.viewmodels.state

/**
 * UI组件焦点枚举
 */
enum class UIComponent {
    /**
     * Default focus in UIControlState, where no component is focused.
     */
    NONE,           // 无焦点
    PLAY_PAUSE_BUTTON,  // 播放/暂停按钮
    PROGRESS_BAR,   // 进度条
    SETTINGS_BUTTON, // 设置按钮
    BACK_BUTTON,    // 返回按钮
    EPISODE_LIST,   // 剧集列表
    SETTINGS_PANEL  // 设置面板
}

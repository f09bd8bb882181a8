/*
 * Sets the state to true when the announcement's title or content is non-blank after trimming.
 */
package com.quanonor.tvapp.ui.screens.main

import androidx.compose.runtime.MutableState
import com.quanonor.tvapp.data.models.Announcement

/**
 * 模块：主屏/公告
 * 功能：公告标题或内容去除首尾空白后非空时，将可见状态设为 true。
 */
public fun AnnouncementVisibilityUpdater(announcement: Announcement?, hasContentState: MutableState<Boolean>) {
    val title = announcement?.title?.trim()
        ?: ""
    val content = announcement?.content?.trim()
        ?: ""
    // Only ever sets true; a null or blank announcement leaves the state unchanged.
    if (title.isNotEmpty() || content.isNotEmpty()) {
        hasContentState.value = true
    }
}

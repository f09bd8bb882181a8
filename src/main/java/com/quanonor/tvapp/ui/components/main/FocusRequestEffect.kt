/*
 * Moves focus to the requester at index only while the shared flag is true; an out-of-range index
 * does nothing.
 */
package com.quanonor.tvapp.ui.components.main

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/**
 * 焦点请求效果
 */
internal suspend fun FocusRequestEffect(
    focusRequesters: List<FocusRequester>,
    index: Int,
    shouldRequestFocus: MutableState<Boolean>
) {
    if (shouldRequestFocus.value) focusRequesters.getOrNull(index)?.requestFocus()
}

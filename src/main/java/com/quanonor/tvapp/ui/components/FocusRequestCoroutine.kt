package com.quanonor.tvapp.ui.components

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * 启动后立即请求焦点
 */
internal fun requestFocusOnLaunch(
    focusRequester: FocusRequester
): suspend CoroutineScope.() -> Unit = {
    focusRequester.requestFocus()
}

/*
 * Wraps an error message into a suspend block that a coroutine scope can launch.
 */
package com.quanonor.tvapp.ui.screens

import kotlinx.coroutines.CoroutineScope

internal fun ErrorMessageTask(errorMsg: String): suspend CoroutineScope.() -> Unit = {
    // 可以在这里添加全局错误提示逻辑
    // 例如显示Toast或更新一个全局错误状态
}

/*
 * Waits 2000 ms, then calls onTimeout; cancelling the coroutine first skips the call.
 */
package com.quanonor.tvapp.ui.screens.main

import kotlinx.coroutines.delay

/**
 * 功能：延迟 2 秒后调用回调。
 */
public suspend fun DelayedInvokeAction(onTimeout: () -> Unit) {
    delay(2000)
    onTimeout()
}

/*
 * Holds the label lambdas for the retry and exit-app buttons, so each button reuses one shared
 * instance.
 */
package com.quanonor.tvapp.ui.screens.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.tv.material3.Text

/**
 * 模块：主屏
 * 功能：缓存主屏按钮文案（重试、退出应用）的可组合内容，供构建时复用。
 */
internal val retryButtonContent: @Composable() RowScope.() -> Unit = { Text(text = "重试") }

internal val exitAppButtonContent: @Composable() RowScope.() -> Unit = { Text(text = "退出应用") }

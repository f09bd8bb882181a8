/*
 * Shows the rounded search icon tinted with the given colour, with a content description that
 * accessibility services can announce.
 */
package com.quanonor.tvapp.ui.components.main

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.tv.material3.Icon

/**
 * 搜索图标组件
 */
@Composable
internal fun TopStatusBarSearchIcon(color: Color) {
    Icon(imageVector = Icons.Rounded.Search, contentDescription = "搜索", tint = color)
}

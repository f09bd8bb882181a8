package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

/**
 * 历史记录页面 - 未登录时的“前往登录”按钮文字
 */
val historyGoToLoginLabel: @Composable BoxScope.() -> Unit = { Text("前往登录", modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp), fontSize = 16.sp, fontWeight = FontWeight.Medium) }

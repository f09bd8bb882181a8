package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

// 普通按钮使用 12.dp/6.dp，紧凑布局
val historyCancelLabel: @Composable BoxScope.() -> Unit = { Text("取消", modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp), fontSize = 14.sp) }

/*
 * Shows one message centered in whatever area the caller's modifier gives, in 20sp white text at
 * 70% opacity so it reads as secondary.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

/** 列表为空时的提示 */
@Composable
fun EmptyState(modifier: Modifier = Modifier, message: String) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Text(text = message, color = Color.White.copy(alpha = 0.7f), fontSize = 20.sp)
    }
}

/*
 * Renders one TV text label whose wording is one of two fixed strings, picked by the enabled flag
 * captured at construction, with 16dp by 8dp padding and 14sp medium-weight type.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class DanmakuToggleLabel(private val enabled: Boolean) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        androidx.tv.material3.Text(
            text = if (enabled) "开启" else "关闭",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

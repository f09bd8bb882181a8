package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

/**
 * 选择模式标签文本（在 Box 作用域内）
 */
@Composable
fun SelectionLabelContent(
    label: String,
    count: Int
) {
    // A label "X" with count 3 renders as "X (3)". The count is shown as given, including 0.
    Text(
        text = "$label ($count)",
        fontSize = 18.sp,
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp)
    )
}

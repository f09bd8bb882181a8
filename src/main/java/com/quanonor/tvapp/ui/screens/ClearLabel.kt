/*
 * Shows the fixed text 清空 in bold 14sp, centred within a box that fills its parent. As a BoxScope
 * extension it can only be called inside some Box content.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

/**
 * 清空标签
 */
@Composable
fun BoxScope.ClearLabel() {
    // Filling the parent makes Alignment.Center place the text in the middle of the whole parent
    // area.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "清空",
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

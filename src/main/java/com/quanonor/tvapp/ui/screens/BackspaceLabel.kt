/*
 * Shows the fixed text 退格 in bold 14sp, centred within a box that fills its parent. As a BoxScope
 * extension it can only be called where a BoxScope receiver is in scope.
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
 * 退格标签
 */
@Composable
fun BoxScope.BackspaceLabel() {
    // fillMaxSize lets the centring use the whole parent area rather than the text's own bounds.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "退格",
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

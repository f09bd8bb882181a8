package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

// ============ SimpleNetworkDiagnosticDialog slot content ============

val simpleNetworkDiagnosticCloseLambda: @Composable BoxScope.() -> Unit = {
    Box(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Adds 32dp of width and 20dp of height around the label; with no fill modifier, the box
        // wraps its content.
        Text(text = "关闭", fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

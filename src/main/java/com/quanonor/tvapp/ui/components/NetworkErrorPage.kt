package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

// ============ NetworkErrorPage slot content ============

val networkErrorRetryLambda: @Composable BoxScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // fillMaxSize takes whatever bounds the host slot gives, so the label stays centered at
        // any button size.
        Text(text = "重试", fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * Same layout as the retry slot; keep both in step so the two buttons match.
 */
val networkErrorExitLambda: @Composable BoxScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = "退出", fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }
}

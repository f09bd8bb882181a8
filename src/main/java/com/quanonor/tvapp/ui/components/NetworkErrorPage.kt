/*
 * Renders a full-screen black error page with a fixed headline, the caller's message, and retry
 * and exit buttons side by side. Each button is a TV Surface of 120 by 44 dp whose content is one
 * of the two top-level slot lambdas; these fill the surface and center their label. Focus goes to
 * retry once the page enters composition, so pressing select on the remote retries by default.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Surface
import androidx.tv.material3.Text

// ============ NetworkErrorPage slot content ============

val networkErrorRetryLambda: @Composable BoxScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = "重试", fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * Identical to the retry slot except for its label, so both buttons look alike.
 */
val networkErrorExitLambda: @Composable BoxScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = "退出", fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * 网络错误页：说明与「重试」「退出」两个按钮，重试按钮先获得焦点。
 */
@Composable
fun NetworkErrorPage(message: String, onRetry: () -> Unit, onExit: () -> Unit, modifier: Modifier = Modifier) {
    // Attached only to the retry Surface, so the focus request below targets retry.
    val retryFocus = remember { FocusRequester() }
    Box(modifier = modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(text = "网络连接失败", fontSize = 24.sp, fontWeight = FontWeight.Bold, color = Color.White)
            // The caller's message is dimmed to 70 percent opacity under the white headline.
            Text(text = message, fontSize = 16.sp, color = Color.White.copy(alpha = 0.7f))
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                Surface(onClick = onRetry, modifier = Modifier.size(120.dp, 44.dp).focusRequester(retryFocus), content = networkErrorRetryLambda)
                Surface(onClick = onExit, modifier = Modifier.size(120.dp, 44.dp), content = networkErrorExitLambda)
            }
        }
    }
    // Keyed on Unit, so focus moves to retry once when the page enters composition and not again
    // when message changes. Effects run after the composition that attached the requester to the
    // Surface.
    LaunchedEffect(Unit) { retryFocus.requestFocus() }
}

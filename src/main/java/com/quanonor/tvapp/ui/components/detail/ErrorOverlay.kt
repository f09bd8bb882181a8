/*
 * Draws a dimmed overlay with a centered error message and two buttons, retry and back, which call
 * onRetry and onDismiss. When the overlay first enters composition it moves focus to retry once,
 * so pressing OK on the remote retries by default. ErrorButton gives both buttons one pill style,
 * which turns white with black text when focused.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.tv.material3.Text

// 播放错误浮层：错误信息与 重试 / 返回
@Composable
fun ErrorOverlay(message: String, onRetry: () -> Unit, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    // remember keeps a single requester across recompositions, so the effect below targets the
    // retry button it is attached to.
    val retryFocusRequester = remember { FocusRequester() }
    // Keyed on Unit, the effect runs once per entry into composition; recomposing with a new
    // message does not move focus back to retry.
    LaunchedEffect(Unit) { retryFocusRequester.requestFocus() }
    // The 80% black background covers whatever area the caller's modifier sets.
    Box(modifier.background(Color.Black.copy(alpha = 0.8f)), Alignment.Center) {
        Column(verticalArrangement = Arrangement.spacedBy(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(message, color = Color.White, fontSize = 18.sp, textAlign = TextAlign.Center)
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                ErrorButton("重试", onRetry, Modifier.focusRequester(retryFocusRequester))
                // The back button has no requester and gets focus only when the user moves to it.
                ErrorButton("返回", onDismiss)
            }
        }
    }
}

@Composable
private fun ErrorButton(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // An unfocused button shows a 15% white tint with white text, and focus flips it to solid
    // white with black text.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(20.dp)),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = Color.White.copy(alpha = 0.15f),
            contentColor = Color.White,
            focusedContainerColor = Color.White,
            focusedContentColor = Color.Black
        )
    ) { Text(label, Modifier.padding(24.dp, 10.dp), fontSize = 16.sp) }
}

/*
 * Holds two reusable BoxScope slot lambdas, one for logging out and one for closing, each drawing
 * a single centered 14 sp label with 12 dp vertical padding.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

// ============ MemberInfoDialog slot content ============

val memberInfoLogoutLambda: @Composable BoxScope.() -> Unit = {
    Text(text = "注销登录", modifier = Modifier.padding(vertical = 12.dp), fontSize = 14.sp, textAlign = TextAlign.Center)
}

/**
 * Uses the same layout as the logout label and differs only in its text, so buttons built from the
 * two end up the same height.
 */
val memberInfoCloseLambda: @Composable BoxScope.() -> Unit = {
    Text(text = "关闭", modifier = Modifier.padding(vertical = 12.dp), fontSize = 14.sp, textAlign = TextAlign.Center)
}

/*
 * Wraps the "退出登录" (sign out) text in its own centered Box, so unlike the BoxScope labels it can
 * be called from any composable context.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

@Composable
fun MyPageLogoutBox() {
        // The 16 dp by 8 dp padding sits outside the centered content, so the box measures the
        // text size plus that padding.
        Box(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text("退出登录", fontSize = 16.sp)
        }
    }

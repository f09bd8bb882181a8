/*
 * Shows the follow button's text for the current detail state, choosing among the followed,
 * login-to-follow and follow labels.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState

internal class FollowButtonLabel(
    private val state: DetailScreenState,
    private val isLoggedIn: () -> Boolean
) {
    @Composable
    operator fun BoxScope.invoke() {
        Text(
            text = when {
                state.content.isFollowing -> "已追番"
                !isLoggedIn() -> "登录追番"
                else -> "追番"
            },
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 10.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

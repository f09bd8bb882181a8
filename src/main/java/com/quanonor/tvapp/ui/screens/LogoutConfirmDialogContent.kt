/*
 * Draws a logout confirmation card with a title and two buttons, centered in all the space it is
 * given. 退出 calls onConfirm and 取消 calls onCancel. The composable keeps no state: the caller
 * decides when to show it and owns the FocusRequester. Since the requester is attached to 退出,
 * requestFocus should only be called after this content has been composed.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.tv.material3.Text

@Composable
internal fun LogoutConfirmDialogContent(
    modifier: Modifier,
    focusRequester: FocusRequester,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // The full-size Box only centers the card. The caller's modifier goes on the card instead, so
    // that modifier shapes the 520 dp card rather than the backdrop.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The card is a clickable Surface with an empty onClick, so selecting the card itself does
        // nothing. focusGroup makes the two buttons inside it move focus as one group.
        Surface(
            onClick = {},
            modifier = modifier
                .width(520.dp)
                .focusGroup(),
            shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(16.dp)),
            colors = ClickableSurfaceDefaults.colors(
                containerColor = Color(0xFF1A1A1A),
            ),
        ) {
            // The 20 dp spacing separates the title from the button row, and the 28 dp padding
            // keeps both away from the card's rounded edges.
            Column(
                modifier = Modifier.fillMaxWidth().padding(28.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = "确认退出登录？",
                    color = Color.White,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // The buttons sit side by side with 16 dp between them. They share the same text
                // padding and font size, so Top alignment lines them up evenly.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both buttons use the same focused colors and 1.06 scale, so only their
                    // resting colors tell them apart.
                    // Only this button takes the passed focusRequester, so requesting focus lands
                    // on 退出, not 取消.
                    Surface(
                        onClick = onConfirm,
                        modifier = Modifier.focusRequester(focusRequester),
                        shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(14.dp)),
                        colors = ClickableSurfaceDefaults.colors(
                            containerColor = Color.White.copy(alpha = 0.15f),
                            contentColor = Color.White,
                            focusedContainerColor = whiteColor,
                            focusedContentColor = blackColor,
                        ),
                        scale = ClickableSurfaceDefaults.scale(focusedScale = 1.06f),
                    ) {
                        // The text padding sets each button's size, because the Surface has no
                        // size of its own.
                        Text(
                            text = "退出",
                            modifier = Modifier.padding(
                                horizontal = 24.dp,
                                vertical = 10.dp,
                            ),
                            fontSize = 15.sp,
                        )
                    }
                    // 取消 has no focus requester, so it is reached only by moving focus from 退出. At
                    // rest it shows a solid red container, while 退出 shows translucent white.
                    Surface(
                        onClick = onCancel,
                        shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(14.dp)),
                        colors = ClickableSurfaceDefaults.colors(
                            containerColor = Color(0xFFD32F2F),
                            contentColor = Color.White,
                            focusedContainerColor = whiteColor,
                            focusedContentColor = blackColor,
                        ),
                        scale = ClickableSurfaceDefaults.scale(focusedScale = 1.06f),
                    ) {
                        Text(
                            text = "取消",
                            modifier = Modifier.padding(
                                horizontal = 24.dp,
                                vertical = 10.dp,
                            ),
                            fontSize = 15.sp,
                        )
                    }
                }
            }
        }
    }
}

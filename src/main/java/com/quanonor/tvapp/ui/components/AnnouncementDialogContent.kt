/*
 * Draws an announcement dialog body on a dark rounded panel: a bold centered title, a fixed-height
 * scrolling text area, then a full-width close button. The caller supplies the scroll state and a
 * focus requester, so it owns the scroll position and can move focus to the button, for example
 * through the lambda returned by requestFocusOnLaunch. Activating the button calls onDismiss, and
 * the caller decides what closing means.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.tv.material3.Text

/**
 * 公告Dialog内容
 */
@Composable
internal fun AnnouncementDialogContent(
    titleText: String,
    scrollState: androidx.compose.foundation.ScrollState,
    contentText: String,
    onDismiss: () -> Unit,
    focusRequester: FocusRequester
) {
    // The gradient runs diagonally from the top-left corner to a point 220 pixels across and down,
    // not 220dp. Beyond that point the lighter end colour fills the rest of the panel. The same
    // rounded shape clips the background, and the 24dp padding is applied after it, so the padding
    // sits inside the coloured area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFF0F0F0F),
                        Color(0xFF1E1E1E)
                    ),
                    start = Offset.Zero,
                    end = Offset(220f, 220f)
                ),
                shape = RoundedCornerShape(18.dp)
            )
            .padding(24.dp)
    ) {
        // Title, content area and button are centred and spaced 16dp apart. This column has no
        // height constraint, so the panel grows only by the fixed content height.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // 标题
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Text(
                    text = titleText,
                    color = Color.White,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }

            // 公告内容（支持滚动）
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .background(
                        color = Color.White.copy(alpha = 0.05f),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(14.dp)
            ) {
                // fillMaxSize followed by verticalScroll measures the text with unbounded height
                // and shows it through the box's 120dp height minus 2×14dp padding, which is 92dp.
                // At a 22sp line height and default font scale, that is about four lines. Longer
                // text scrolls, and its position lives in the caller's scrollState.
                Text(
                    text = contentText,
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState),
                    color = Color.White.copy(alpha = 0.9f),
                    fontSize = 15.sp,
                    lineHeight = 22.sp
                )
            }

            // 关闭按钮
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // The caller's focusRequester is attached here, so requesting focus lands on the
                // close button, which then switches to the focused colour and grows by 3%. On a
                // 300dp-wide button that is about 9dp. onClick forwards straight to onDismiss.
                Surface(
                    onClick = onDismiss,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    shape = ClickableSurfaceDefaults.shape(
                        shape = RoundedCornerShape(24.dp)
                    ),
                    colors = ClickableSurfaceDefaults.colors(
                        containerColor = Color(0xFF6366F1),
                        contentColor = Color.White,
                        focusedContainerColor = Color(0xFF5C6BC0),
                        focusedContentColor = Color.White
                    ),
                    scale = ClickableSurfaceDefaults.scale(focusedScale = 1.03f)
                ) {
                }
            }
        }
    }
}

/*
 * Shows an announcement in a modal dialog laid out for TV: a bold title, a body that scrolls past
 * a height cap, and one confirm button that takes D-pad focus when the dialog opens. Title and
 * content are trimmed and replaced with fixed fallback text when blank. Back press, a click
 * outside and the button all call the same onDismiss, and nothing here hides the dialog itself, so
 * it stays up until the caller stops composing it. A top-level BoxScope slot lambda separately
 * renders a centered bold label.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.tv.material3.Border
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.Text
import com.quanonor.tvapp.data.models.Announcement

@Composable
fun AnnouncementDialog(
    announcement: Announcement,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so one requester survives recomposition; the LaunchedEffect and the button's
    // focusRequester modifier must use this same instance for the focus request to land.
    val focusRequester = remember { FocusRequester() }
    val scrollState = rememberScrollState()
    // Trimming before ifEmpty sends a whitespace-only title such as "   " to the fallback, while a
    // non-blank title is shown without its surrounding spaces.
    val title = announcement.title.trim().ifEmpty { "公告" }
    // Same rule as the title: blank or whitespace-only content is replaced by a fixed placeholder
    // message.
    val content = announcement.content.trim().ifEmpty { "暂无公告内容" }

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
        ),
    ) {
        // Keyed on Unit, so focus is requested once when the dialog's content enters composition,
        // after the button below has attached the requester. This places D-pad focus on the
        // confirm button.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }

        // The padding comes from WindowInsets built with Int values, which are pixels, so
        // asPaddingValues converts them with the screen density: at density 2.0, left 22 becomes
        // 11 dp. Background and border come before padding so they cover the padded area.
        Column(
            modifier = modifier
                .fillMaxWidth(0.72f)
                .background(Color(0xFF1A1A1A), RoundedCornerShape(8.dp))
                .border(1.dp, Color(0xFF5A5A5A), RoundedCornerShape(8.dp))
                .padding(WindowInsets(left = 22, top = 18, right = 22, bottom = 18).asPaddingValues()),
            verticalArrangement = Arrangement.spacedBy(18.dp),
        ) {
            Text(
                text = title,
                color = Color(0xFFE8E8E8),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )

            // The body is capped at 320 dp and scrolls inside that box, so long text cannot push
            // the title or the button off screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 320.dp)
                    .verticalScroll(scrollState),
            ) {
                Text(
                    text = content,
                    color = Color(0xFFD8D8D8),
                    fontSize = 16.sp,
                )
            }

            // CenterEnd pins the button to the right edge of the full-width row.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                // When focused, the button switches to a pale yellow container, a 1 dp amber
                // border and a 1.04 scale. Unfocused, it is white, borderless and at normal scale.
                Button(
                    onClick = onDismiss,
                    modifier = Modifier.focusRequester(focusRequester),
                    contentPadding = PaddingValues(horizontal = 22.dp, vertical = 10.dp),
                    shape = ButtonDefaults.shape(shape = RoundedCornerShape(6.dp)),
                    colors = ButtonDefaults.colors(
                        containerColor = Color.White,
                        contentColor = Color.Black,
                        focusedContainerColor = Color(0xFFFFF4B8),
                        focusedContentColor = Color.Black,
                    ),
                    border = ButtonDefaults.border(
                        border = Border.None,
                        focusedBorder = Border(
                            border = androidx.compose.foundation.BorderStroke(1.dp, Color(0xFFFFE082)),
                        ),
                    ),
                    scale = ButtonDefaults.scale(
                        focusedScale = 1.04f,
                        scale = 1f,
                    ),
                ) {
                    Text(text = "确定", fontSize = 14.sp)
                }
            }
        }
    }
}

// ============ AnnouncementDialog slot content ============

val announcementDialogConfirm: @Composable BoxScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Fills the available width with 12 dp vertical padding and centers a 15 sp bold label.
        // The BoxScope receiver lets it be passed directly as the content slot of a Box or a
        // Surface.
        Text(text = "我知道了", fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}

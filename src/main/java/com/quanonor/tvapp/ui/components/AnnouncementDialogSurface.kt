/*
 * Centers a 600dp-wide Surface, at most 460dp tall, over the whole available area and fills it
 * with AnnouncementDialogContent, passing the title, body text, scroll state, dismiss callback and
 * focus requester straight through.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Surface

@Composable
internal fun AnnouncementDialogSurface(
    modifier: Modifier,
    titleText: String,
    scrollState: ScrollState,
    contentText: String,
    onDismiss: () -> Unit,
    focusRequester: FocusRequester,
) {
    // The Box fills its parent so that Alignment.Center puts the dialog in the middle of the
    // screen.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The caller's modifier comes before the size limits, and focusGroup makes directional
        // focus moves treat the dialog's children as one group.
        Surface(
            modifier = modifier
                .width(600.dp)
                .heightIn(max = 460.dp)
                .focusGroup(),
            shape = RoundedCornerShape(18.dp),
        ) {
            AnnouncementDialogContent(titleText, scrollState, contentText, onDismiss, focusRequester)
        }
    }
}

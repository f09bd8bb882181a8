/*
 * Shows the play button's text: 继续播放 (continue playing) when recordProvider returns a history
 * record, otherwise 播放 (play).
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

import com.quanonor.tvapp.ui.viewmodels.HistoryRecord

internal class PlayButtonLabel(private val recordProvider: () -> HistoryRecord?) {
    @Composable
    operator fun BoxScope.invoke() {
        // The provider is called on each composition of this label, not once at construction, so a
        // record that appears later changes the text on the next recomposition.
        Text(
            text = if (recordProvider() != null) "继续播放" else "播放",
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 10.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/*
 * Shows the display name of the VideoAspectRatioMode given at construction as a padded, centred,
 * medium-weight label, so showing another mode needs a new instance.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import com.quanonor.tvapp.repository.VideoAspectRatioMode

/**
 * AspectRatioLabel
 * 
 * 用于画面比例显示/调整中的标签文本显示
 */
class AspectRatioLabel(
    private val mode: VideoAspectRatioMode
) {
    @Composable
    fun BoxScope.invoke() {
        // The BoxScope receiver means this can only be called inside a Box's content, and the 16dp
        // by 8dp padding frames the text.
        Text(
            text = mode.displayName,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}

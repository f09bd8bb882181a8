/*
 * Draws the label of an episode range in a 40 dp tall row, for example "1-50" for rangeStart 1 and
 * rangeEnd 50. A small pink dot follows the label when isRecommend is true and hasHistory is
 * false. The content is written as a BoxScope extension, so it must be invoked from inside a Box.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

private class RangeLabelContent(
    private val rangeStart: Int,
    private val rangeEnd: Int,
    private val isRecommend: Boolean,
    private val hasHistory: Boolean,
) {
    @Composable
    operator fun BoxScope.invoke() {
        Row(
            modifier = Modifier
                .height(40.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // No color is set here, so the text takes the content color of its surroundings.
            Text(
                text = "$rangeStart-$rangeEnd",
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
            // The dot needs both conditions. With isRecommend true and hasHistory true, or with
            // isRecommend false, nothing is drawn.
            if (isRecommend && !hasHistory) {
                Box(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(4.dp)
                        .background(
                            color = Color(0xFFFB7299).copy(alpha = 0.8f),
                            shape = CircleShape,
                        ),
                )
            }
        }
    }
}

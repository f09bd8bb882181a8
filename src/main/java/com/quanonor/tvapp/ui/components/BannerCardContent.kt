/*
 * Renders a banner card for one anime list entry: a full-size poster placeholder drawn from the
 * item's picture, covered by a second full-size box that carries a dark gradient and the text. The
 * item is held as a constructor property, and callers draw the card by invoking Content() from a
 * composable scope.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import com.quanonor.tvapp.data.models.AnimeListItem

class BannerCardContent(val animeItem: AnimeListItem) {
    @Composable
    fun Content() {
        // Box children stack in declaration order, so the gradient layer and text declared after
        // the placeholder are drawn on top of the poster.
        Box(
            modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
        ) {
            // 视频缺省图海报
          com.quanonor.tvapp.ui.components.VideoImagePlaceholder(
                modifier = Modifier.fillMaxSize(), videoPic = animeItem.pic
            )

            // 底部渐变遮罩 + 标题与备注
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color.Transparent, Color.Black.copy(alpha = 0.8f)),
                            startY = 100f
                        )
                    ),
                contentAlignment = Alignment.BottomStart
            ) {
                // The gradient's startY of 100f is in pixels, so the top 100 px stay fully
                // transparent and darkening reaches 80% black at the bottom edge, where this
                // column is anchored with 12 dp padding.
                Column(
                    modifier = Modifier.padding(12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is limited to one ellipsized line, so a long name cannot push the
                    // remark below the card.
                    Text(
                        text = animeItem.name,
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // An empty remark becomes null, so the second Text is skipped and the column
                    // holds only the title line.
                    val secondary = animeItem.remark.takeIf { it.isNotEmpty() }
                    if (secondary != null) {
                        Text(
                            text = secondary,
                            color = Color(0xFFB0B0B0),
                            fontSize = 14.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
        }
    }
}

/*
 * Lays out an anime list card. The cover image fills the height left above a padded one-line bold
 * title. When the item's remark is non-empty, it is drawn over the bottom of the cover on a dark
 * gradient strip. The content is an invoke extension on BoxScope, so it must be called from inside
 * a Box, and its root Column fills that box. Both texts are cut to one line with an ellipsis
 * instead of wrapping.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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

private class RemarkOverlayCardContent(private val item: AnimeListItem) {
    @Composable
    operator fun BoxScope.invoke() {
        // 卡片内容 - 使用垂直布局
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 图片部分
            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // 视频封面图片
                VideoImagePlaceholder(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    coverUrl = item.pic
                )
                
                // 备注信息覆盖在图片底部
                if (item.remark.isNotEmpty()) {
                    // Aligned to the bottom of the cover box, which takes all the height left
                    // after the title through weight(1f). The gradient goes from transparent to
                    // 90% black and starts only 20 px below the strip's top, so the top of the
                    // strip stays clear and the remark sits on the darkest part.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .background(
                                Brush.verticalGradient(
                                    colors = listOf(
                                        Color.Transparent,
                                        Color.Black.copy(alpha = 0.9f)
                                    ),
                                    startY = 20f
                                )
                            )
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        contentAlignment = Alignment.BottomStart
                    ) {
                        // softWrap false with maxLines 1 keeps a long remark on one line and ends
                        // it with an ellipsis, so the strip does not grow higher over the cover.
                        Text(
                            text = item.remark,
                            color = Color.White,
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1
                        )
                    }
                }
            }
            
            // 视频标题（图片下面，左对齐）
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The title always takes a single line, which gives the weighted cover a
                // predictable share of the card's height.
                Text(
                    text = item.name,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }
    }
}

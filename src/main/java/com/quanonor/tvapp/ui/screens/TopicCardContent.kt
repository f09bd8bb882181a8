/*
 * Draws a topic card as a stack of three layers: an optional white wash, then a column with the
 * cover image on top and the name and count below, then an optional corner tag. The highlight
 * strength and whether the tag shows come entirely from the caller, and this composable only
 * reflects the values it is given.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.quanonor.tvapp.data.models.Topic
import app.theme.Spacing

/**
 * 卡片内容布局
 * 
 * 包含名字、图片及下方的部数信息
 * 高亮透明度大于 0 时叠加白色高亮层
 */
@Composable
internal fun TopicCardContent(topic: Topic, highlightAlpha: Float, showBadge: Boolean) {
    // TopStart alignment places children at the top left; the tag later overrides this with its
    // own TopEnd alignment.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // 高亮层：铺满整个卡片
        if (highlightAlpha > 0f) {
            // matchParentSize sizes the wash to the Box after the other children are measured, so
            // it covers the card without changing its size. Because it is drawn first, it sits
            // beneath the image and text. An alpha of 0.3 gives a 30% white tint; at 0 the layer
            // is skipped entirely.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Color.White.copy(alpha = highlightAlpha))
            )
        }

        // The text column is measured first at its natural height, and the weighted image takes
        // whatever height is left, so the image shrinks rather than the text being cut.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top, // 垂直居上布局
            horizontalAlignment = Alignment.Start
        ) {
            // 上方图片区域
            AsyncImage(
                model = topic.coverImage,
                contentDescription = topic.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f) // 占据剩余空间
                    .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
                contentScale = ContentScale.Crop
            )
            
            // 下方文字区域
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.medium, vertical = Spacing.small),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // 专题名称
                Text(
                    text = topic.name,
                    color = Color.White,
                    fontSize = 16.sp, // 专题名字号
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                
                // 部数信息
                Text(
                    text = "${topic.animeCount}部动漫", // 格式化部数
                    color = Color(0xFFB0B0B0),
                    fontSize = 14.sp, // 部数字号
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        // 角标
        if (showBadge) {
            // Placed last in the Box, so it draws above the image; its padding keeps it 8 dp in
            // from the top and right edges.
            Surface(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp),
                shape = RoundedCornerShape(4.dp),

            ) {
                // softWrap false together with maxLines 1 keeps the tag on a single row, with an
                // ellipsis if the Surface is too narrow.
                Text(
                    text = "HOT",
                    color = Color.White,
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    modifier = Modifier
                        .padding(horizontal = 6.dp, vertical = 2.dp)
                )
            }
        }
    }
}

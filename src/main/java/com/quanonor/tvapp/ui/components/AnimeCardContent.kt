/*
 * Lays out the inside of a card in its enclosing Box: a poster image fills whatever height is left
 * over, and below it a padded block shows a bold one-line title and an optional grey one-line
 * subtitle. All content comes from one AnimeListItem, through its pic, name and remark fields.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import com.quanonor.tvapp.data.models.AnimeListItem

/**
 * MediumVideoCard 内容布局：图片 + 标题 + 副标题。
 */
@Composable
fun BoxScope.AnimeCardContent(item: AnimeListItem) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the image only the height left after the text column is measured. The
        // title and subtitle therefore stay visible at the bottom, and the image shrinks on short
        // cards.
        VideoImagePlaceholder(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            imageUrl = item.pic
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Long names are cut to one line with an ellipsis, so the text block stays the same
            // height for every item.
            Text(
                text = item.name,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // An empty remark becomes null, so the subtitle Text is left out entirely and does not
            // leave a blank line under the title.
            val subtitle = item.remark.takeIf { it.isNotEmpty() }
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = Color(0xFFB0B0B0),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

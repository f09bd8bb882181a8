/*
 * Lays out a video card's content inside a box: an image over the free space, then a padded
 * caption with the item's name and, if present, its remark. The invoke function is a BoxScope
 * member extension, so callers need both a card instance and a BoxScope receiver.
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

class LargeVideoCardContent(val item: AnimeListItem) {
    @Composable
    fun BoxScope.invoke() = Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the image whatever height remains after the caption column is measured,
        // so the text keeps its natural height.
        VideoImagePlaceholder(Modifier.fillMaxWidth().weight(1f), item.pic)
        Column(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.name,
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // When remark is empty the second line is left out entirely, so no blank row sits
            // under the name.
            item.remark.takeIf(String::isNotEmpty)?.let {
                Text(
                    text = it,
                    color = Color(0xFFB0B0B0),
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/*
 * Renders the body of a list-style card for one anime item, with a fixed-width image on the left
 * and a text column on the right. The content is an extension on BoxScope, so it can only be
 * called inside a Box, which the caller provides as the card container. The title is clipped to
 * one line, and the remark, when present, to two.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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

internal class ListVideoCardContent(private val anime: AnimeListItem) {
    @Composable
    fun BoxScope.Content() {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The image takes a fixed 120 dp width and the full row height, and the text column
            // after it fills the remaining space.
            VideoImagePlaceholder(Modifier.width(120.dp).fillMaxHeight(), anime.pic)
            androidx.compose.foundation.layout.Column(
                modifier = Modifier.fillMaxSize().padding(12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = anime.name,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // An empty remark emits no Text at all, so the title sits vertically centred on
                // its own in the column.
                anime.remark.takeIf { it.isNotEmpty() }?.let {
                    Text(
                        text = it,
                        color = Color(0xFFB0B0B0),
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
        }
    }
}

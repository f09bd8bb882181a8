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
 * Fills the enclosing box with a picture above a single-line title strip. The title's height is
 * fixed by its text and padding, and the picture takes whatever height remains, so the name stays
 * visible on a card of any size.
 */
@Composable
fun BoxScope.SmallVideoCardContent(item: AnimeListItem) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) makes Column measure the padded title first, then give this image all the
        // remaining height.
        VideoImagePlaceholder(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            pic = item.pic
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // One line with an ellipsis keeps a long name from making the strip taller and
            // shrinking the image.
            Text(
                text = item.name,
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

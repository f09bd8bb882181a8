/*
 * Draws the inside of a function card as a centred column: a round 32 dp badge with a glyph, then
 * the title, then an optional subtitle. The caller fixes the colours and the FunctionItem at
 * construction, then calls the instance with the BoxScope of the surrounding Box, which is not
 * used inside.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

/**
 * backgroundColor fills only the circular badge, not the whole card.
 */
internal class FunctionCardContent(
    private val backgroundColor: Color,
    private val info: FunctionItem,
    private val contentColor: Color,
    private val subtitleColor: Color
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Fills the parent less 12 dp on each side and centres its children both ways, so short
        // content sits in the middle of the card.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The glyph comes from an exact match on the whole title, so any title other than the
            // two listed shows the dot.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(backgroundColor, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // Icon glyph picked from the function's title
                Text(
                    text = when (info.title) {
                        "版本升级" -> "⬆"
                        "网络诊断" -> "🌐"
                        else -> "●"
                    },
                    color = contentColor,
                    fontSize = 16.sp
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // A title longer than two lines ends in an ellipsis, which keeps the card's height
            // bounded.
            Text(
                text = info.title,
                color = contentColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // When subtitle is null, neither the 4 dp spacer nor the text is emitted, so the title
            // alone is centred.
            info.subtitle?.let { subtitle ->
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = subtitle,
                    color = subtitleColor,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}

/*
 * Lays out the centered content of an episode card. A bold episode label built from the season's
 * nid sits on the left, and a green check mark is added on the right when isWatched is true.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import com.quanonor.tvapp.data.models.PlaySeason

@Composable
private fun BoxScope.EpisodeGridCardContent(season: PlaySeason) {
    // The column fills the card with 12dp padding and centers its single row vertically.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 集数
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // For example, a nid of 5 shows as 第5集.
            Text("第${season.nid}集", fontSize = 16.sp, fontWeight = FontWeight.Bold)

            // 已观看标记
            if (season.isWatched) {
                // SpaceBetween pushes the check to the row's right edge; unwatched cards show only
                // the label.
                Text(
                    text = "✓",
                    color = Color(0xFF4CAF50),
                    fontSize = 14.sp
                )
            }
        }
    }
}

/*
 * Renders the centered label of one episode card as a BoxScope extension, so the caller invokes it
 * inside a box-shaped content slot. The single-line name gets its weight from the selected,
 * current and watched flags, and a small pink dot follows it when the episode is current but not
 * selected.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import com.quanonor.tvapp.data.models.PlaySeason

class EpisodeMiniCardContent(
    private val season: PlaySeason,
    private val isSelected: Boolean,
    private val isCurrent: Boolean
) {
    @Composable
    operator fun BoxScope.invoke() {
        // Filling the scope lets the content center within whatever size the caller gives the
        // card.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = season.name,
                    fontSize = 14.sp,
                    fontWeight = when {
                        // Order matters: selected beats current and watched, so a selected episode
                        // is bold even if watched; current and watched both give semibold,
                        // anything else medium.
                        isSelected -> FontWeight.Bold
                        isCurrent -> FontWeight.SemiBold
                        season.isWatched -> FontWeight.SemiBold
                        else -> FontWeight.Medium
                    },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // Dot marks the current episode when it is not the selected one.
                if (isCurrent && !isSelected) {
                    // The gap keeps the dot off the last character, which may be ellipsized.
                    Spacer(Modifier.width(4.dp))
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .background(Color(0xFFFB7299).copy(alpha = 0.8f), CircleShape)
                    )
                }
            }
        }
    }
}

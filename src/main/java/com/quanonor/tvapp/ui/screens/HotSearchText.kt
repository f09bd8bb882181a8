/*
 * Draws a single search keyword as one line of 14sp text, placed at the start of a full-width row
 * and centred vertically, for use as the content of a Box.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

internal class HotSearchText(private val keyword: String) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Long keywords are cut to a single line rather than wrapping, so the entry keeps a
            // one-line height.
            Text(
                text = keyword,
                fontSize = 14.sp,
                maxLines = 1,
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp)
            )
        }
    }
}

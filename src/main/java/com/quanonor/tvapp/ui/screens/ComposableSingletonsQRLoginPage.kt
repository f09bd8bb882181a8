/*
 * Holds a reusable composable label for the QR login page: medium-weight 16sp text inside a padded
 * box.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

/**
 * The lambda is created once at file level and reused each time the label is passed as content,
 * and its BoxScope receiver means it runs only inside a Box.
 */
internal val QRLoginBackLabel: @Composable BoxScope.() -> Unit = {
    Box(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        // Unlike the other labels, the box wraps the text plus 24dp horizontal and 12dp vertical
        // padding instead of filling its parent.
        Text(
            text = "\u8fd4\u56de",
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

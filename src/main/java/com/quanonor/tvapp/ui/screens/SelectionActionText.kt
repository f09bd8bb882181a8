/*
 * Draws an action label with its count in parentheses, padded 18dp sideways and 8dp vertically; a
 * label "Delete" with count 3 reads "Delete (3)".
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

@Composable
private fun BoxScope.SelectionActionText(
    selectionActionLabel: String,
    count: Int
) {
    Text(
        text = "$selectionActionLabel ($count)",
        fontSize = 18.sp,
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp)
    )
}

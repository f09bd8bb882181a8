/*
 * Builds the item lambda for a LazyRow of text labels. For each index it reads the label,
 * remembers a click handler built from onSelect, the records and that index, and draws a rounded
 * clickable Surface. The item equal to selectedIndex uses the 0xFFFB7299 fill at rest and
 * 0xFFE85D87 when focused, always with white text. Other items are translucent white and turn
 * solid white with black text on focus. labels[index] is read without a check, so labels must hold
 * at least as many entries as the row has items.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import com.quanonor.tvapp.ui.viewmodels.HistoryRecord

// Item content for a row of labels; the item at selectedIndex is highlighted.
fun SelectableItemLambda(
    labels: List<String>,
    onSelect: (Int) -> Unit,
    selectedIndex: Int,
    records: List<HistoryRecord>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val label = labels[index]
    val currentIndex = index
    val clicker = remember(onSelect, records, currentIndex) {
        // The handler is keyed on onSelect, the records list and the index, and is
        // rebuilt when any of them changes.
        FloatListItemClick(onSelect, records, currentIndex)
    }
    Surface(
        onClick = clicker,
        shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(16.dp)),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = if (selectedIndex == currentIndex) Color(0xFFFB7299) else Color.White.copy(alpha = 0.15f),
            contentColor = Color.White,
            focusedContainerColor = if (selectedIndex == currentIndex) Color(0xFFE85D87) else Color.White,
            focusedContentColor = if (selectedIndex == currentIndex) Color.White else Color.Black,
        ),
    ) {
        // Color.Unspecified makes the text take the Surface's content color, so it follows the
        // focused and unfocused colors set above.
        Text(
            text = label,
            color = Color.Unspecified,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            modifier = Modifier.padding(vertical = 8.dp, horizontal = 12.dp)
        )
    }
}

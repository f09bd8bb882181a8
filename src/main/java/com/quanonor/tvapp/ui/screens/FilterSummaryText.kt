/*
 * Renders a centered one-line summary of the active filters. It joins the value of every filter
 * state, then the selected filter's value, with slashes.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

/**
 * 筛选摘要。
 */
internal class FilterSummaryText(
    private val filters: Map<String, MutableState<String>>,
    private val selectedFilter: MutableState<String>
) {
    @Composable
    fun BoxScope.invoke() {
        Box(
            modifier = Modifier
                .padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            // Entries appear in the map's iteration order, so filters with values "A" and "B" and
            // selection "C" give "筛选：A / B / C". An empty map still keeps the separator: "筛选： /
            // C". Reading each state here makes the summary recompose when any of them changes.
            val text = "筛选：${filters.entries.joinToString(" / ") { it.value.value }} / ${selectedFilter.value}"
            Text(
                text = text,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                color = Color.White.copy(alpha = 0.95f)
            )
        }
    }
}

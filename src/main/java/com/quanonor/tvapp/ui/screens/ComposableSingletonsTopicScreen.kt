/*
 * Provides stateless composable content for a topic grid: a full-width placeholder cell and a
 * small badge label. The cell lambda targets LazyGridItemScope, so it is passed where a lazy grid
 * item is built. The badge fits any Box slot.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

/**
 * The fixed 80dp height stops the cell from shrinking to its text height, and fillMaxWidth spans
 * whatever width the grid gives the item.
 */
internal val loadMoreItem: @Composable LazyGridItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
            contentAlignment = Alignment.Center
        ) {
            Text("加载更多...")
        }
}

/**
 * Uses tighter horizontal padding than the search page's badge.
 */
internal val hotBadgeLabel: @Composable BoxScope.() -> Unit = {
    Text(
        text = "热门",
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        fontSize = 10.sp
    )
}

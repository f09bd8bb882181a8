/*
 * Adds one lazy-list item per string in items, each drawn by EpisodeGroupItemContent with the
 * shared list, label, colorVariant and click handler. With key null, items are tracked by
 * position.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.lazy.LazyListScope

class ItemsRowBuilder(
    private val items: List<String>,
    private val label: Int,
    private val colorVariant: Int,
    private val onItemClick: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(
            count = items.size,
            key = null,
            contentType = { null }
        ) { index ->
            EpisodeGroupItemContent(
                episodeUrls = items,
                onItemClick = onItemClick,
                colorScheme = label,
                index = colorVariant
            )(this, index)
        }
    }
}

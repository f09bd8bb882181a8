package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.focus.FocusRequester
import com.quanonor.tvapp.data.models.AnimeListItem

/**
 * Fills the topic detail screen's anime grid (animeGrid in TopicDetailScreen.kt): one video card per
 * anime, the first one carrying the focus requester. animeGrid passes kind 1; kind 0 is the same grid
 * built from the other copy of the cell (TopicAnimeGridItemScoped).
 */
class TopicAnimeGridBuilder(
    private val items: List<AnimeListItem>,
    private val focusRequester: FocusRequester,
    private val onItemSelected: (AnimeListItem) -> Unit,
    private val kind: Int
) : (LazyGridScope) -> Unit {

    /**
     * The two kinds differ only in the content type mapper and the item content class.
     */
    override fun invoke(scope: LazyGridScope) {
        when (kind) {
            0 -> {
                val localItems = items
                // With key null, items are identified by position, so per-item state stays with
                // the index when the list is reordered.
                scope.items(
                    count = localItems.size,
                    key = null,
                    span = null,
                    contentType = TopicAnimeContentTypeByIndex(TopicAnimeNullContentType, localItems),
                    itemContent = { index ->
                        with(TopicAnimeGridItemScoped(localItems, items, focusRequester, onItemSelected)) { invoke(index) }
                    }
                )
            }

            else -> {
                val localItems = items
                scope.items(
                    count = localItems.size,
                    key = null,
                    span = null,
                    contentType = ListIndexMapperAlt(TopicAnimeNullContentType, localItems),
                    itemContent = { index ->
                        TopicAnimeGridItem(localItems, items, focusRequester, onItemSelected)(this, index)
                    }
                )
            }
        }
    }
}

/*
 * Chooses what the padded, centred search area shows from the loading, search and result state.
 * Item clicks and the search toggle callback are passed on to the recommendation and result lists.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanonor.tvapp.data.models.AnimeListItem

@Composable
private fun SearchContentArea(
    isLoading: Boolean,
    searchKeyword: String,
    hasSearched: Boolean,
    hotSearches: List<AnimeListItem>,
    hasMore: Boolean,
    onItemClick: (AnimeListItem) -> Unit,
    onSearchToggle: (Boolean) -> Unit,
    searchResults: List<AnimeListItem>,
    searchError: String?
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        contentAlignment = Alignment.Center
    ) {
        // Order matters: loading wins over everything, and recommendations show until a search has
        // run, even if old results exist.
        when {
            isLoading -> SearchingState(searchKeyword)
            !hasSearched -> RecommendationContent(
                searches = hotSearches,
                hasMore = hasMore,
                onItemClick = onItemClick,
                onSearchToggle = onSearchToggle,
                modifier = Modifier.fillMaxSize()
            )
            // An empty result list shows the error message when one is set. Non-empty results are
            // listed even when an error is set.
            searchResults.isEmpty() && searchError != null -> SearchErrorState(searchKeyword, searchError)
            searchResults.isEmpty() -> NoResultsState(searchKeyword)
            else -> SearchResultsList(
                animes = searchResults,
                onItemClick = onItemClick,
                onSearchToggle = onSearchToggle,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

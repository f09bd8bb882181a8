/*
 * Renders one lazy-grid cell for a season: the grid's index picks the season, which is drawn as an
 * EpisodeGridCard whose click reports that season. The index must be below seasons.size.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.quanonor.tvapp.data.models.PlaySeason

private class SeasonItemContent(
    private val seasons: List<PlaySeason>,
    private val onSeasonClick: (PlaySeason) -> Unit
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        val season = seasons[index]
        EpisodeGridCard(
            season = season,
            onClick = { onSeasonClick(season) },
            null
        )
    }
}

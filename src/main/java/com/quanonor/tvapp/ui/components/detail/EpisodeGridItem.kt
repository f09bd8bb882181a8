/*
 * Renders one episode cell of a lazy grid. It looks up the season and focus requester at the given
 * index and marks the cell as selected and/or as the history entry. It then hands remembered
 * select and focus callbacks to EpisodeMiniCard.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.quanonor.tvapp.data.models.PlaySeason
import com.quanonor.tvapp.ui.viewmodels.HistoryRecord

internal class EpisodeGridItem(
    private val seasons: List<PlaySeason>,
    private val historyRecord: HistoryRecord?,
    private val selectedSeason: PlaySeason?,
    private val focusRequesters: List<FocusRequester>,
    private val onSeasonSelected: (PlaySeason) -> Unit,
    private val focusedIndex: MutableIntState
) {
    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        // index must be valid for both seasons and focusRequesters, since both lists are read by
        // position.
        val season = seasons[index]
        // True when the history record's episodeNid equals this season's nid.
        val isHistory = historyRecord?.episodeNid == season.nid
        val isSelected = season == selectedSeason
        val interactionModifier = Modifier
            .focusRequester(focusRequesters[index])

        // Remembered on the callback and the season, so EpisodeMiniCard gets the same lambda
        // across recompositions until either one changes.
        val onSelect: () -> Unit = remember(onSeasonSelected, season) {
            { onSeasonSelected(season) }
        }

        // Focusing a cell writes its index into the shared focusedIndex state.
        val onFocus: () -> Unit = remember(index) {
            { focusedIndex.intValue = index }
        }

        EpisodeMiniCard(
            season = season,
            isSelected = isSelected,
            isHistory = isHistory,
            onFocus = onFocus,
            onSelect = onSelect,
            modifier = interactionModifier
        )
    }
}

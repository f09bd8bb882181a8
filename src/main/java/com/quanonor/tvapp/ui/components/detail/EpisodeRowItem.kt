/*
 * Renders one season card in a lazy episode row. A card is marked watched when it matches the
 * history record and playing when it equals the current episode. Clicking passes the season to
 * onEpisodeSelected. The select action goes through SelectEpisodeCallback, which writes the shared
 * index and group states and scrolls listState. Each card binds the focus requester at its own
 * index, so scroll-and-focus code can target it.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import com.quanonor.tvapp.data.models.PlaySeason
import com.quanonor.tvapp.ui.viewmodels.HistoryRecord
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState
import kotlinx.coroutines.CoroutineScope

/**
 * EpisodeRowItem
 * 
 * 用于渲染每个季的卡片项
 */
class EpisodeRowItem(
    private val seasons: List<PlaySeason>,
    private val historyRecord: HistoryRecord?,
    private val state: DetailScreenState,
    private val focusRequesters: List<FocusRequester>,
    private val onEpisodeSelected: (PlaySeason) -> Unit,
    private val minutesState: MutableIntState,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val indexState: MutableIntState
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Both seasons and focusRequesters are indexed directly, so index must be in range for
        // both lists or the call throws.
        val season = seasons[index]
        // With no history record this is false, and otherwise it compares episodeNid with the
        // season's nid.
        val isWatched = historyRecord?.episodeNid == season.nid
        // Playing uses equals against the current episode, not an id match.
        val isPlaying = season == state.content.currentEpisode
        EpisodeMiniCard(
            season = season,
            isPlaying = isPlaying,
            isWatched = isWatched,
            onClick = { onEpisodeSelected(season) },
            onEpisodeSelect = remember(minutesState, index, scope, listState) {
                SelectEpisodeCallback(index, scope, indexState, minutesState, listState)
            },
            modifier = Modifier
                .width(120.dp)
                .focusRequester(focusRequesters[index])
        )
    }
}

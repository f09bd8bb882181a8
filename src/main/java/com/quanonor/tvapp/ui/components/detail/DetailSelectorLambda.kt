/*
 * Holds small function-object classes that carry captured Compose state for the detail screen. One
 * is used as a DisposableEffect body, one as the content of an episode grid, and one as a
 * page-select callback. The grid and page handler share MutableIntState holders, so a write from
 * one is seen by any composition reading that state.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.quanonor.tvapp.data.models.Category
import com.quanonor.tvapp.data.models.PlayEpisode
import com.quanonor.tvapp.data.models.PlaySeason
import com.quanonor.tvapp.ui.viewmodels.HistoryRecord
import com.quanonor.tvapp.ui.screens.CategoryStateSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class DetailSelectorLambda(
    private val pageState: com.quanonor.tvapp.ui.components.PageStateManager,
    private val pageStates: Map<String, com.quanonor.tvapp.ui.components.PageState>,
    private val viewModel: com.quanonor.tvapp.ui.viewmodels.MainViewModel,
    private val category: Category,
    private val categoryUiState: State<Boolean>,
    private val keyword: MutableState<String>,
) : DisposableEffectScope.() -> DisposableEffectResult {
    /**
     * Each run of the effect builds a new CategoryStateSaver from the held references, and Compose
     * uses that returned result as the effect's disposal when the effect leaves or restarts.
     */
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        return CategoryStateSaver(
            pageState,
            pageStates,
            viewModel,
            category,
            categoryUiState,
            keyword
        )
    }
}

private class EpisodeGridContent(
    private val episodesList: List<PlayEpisode>,
    private val history: HistoryRecord?,
    private val season: PlaySeason,
    private val episodes: List<PlayEpisode>,
    private val callback: (PlaySeason) -> Unit,
    private val indexState: MutableIntState,
) : LazyGridScope.() -> Unit {
    /**
     * Emits one grid cell per entry of episodesList. Only the cell whose index equals
     * indexState.value is marked selected, and a cell's onIndexUpdate writes indexState, which
     * moves the selection.
     */
    override fun invoke(p1: LazyGridScope) {
        p1.items(episodesList.size) { index ->
            EpisodeGridItem(
                episode = episodesList[index],
                index = index,
                isSelected = index == indexState.value,
                playSeason = season,
                episodes = episodes,
                onEpisodeSelected = callback,
                historyRecord = history,
                onIndexUpdate = { newIndex ->
                    indexState.value = newIndex
                }
            )
        }
    }
}

private class EpisodePageSelectHandler(
    private val items: List<String>,
    private val coroutineScope: CoroutineScope,
    private val indexState: MutableIntState,
    private val stateHolder: MutableIntState,
    private val listState: LazyListState,
    private val episodes: List<PlayEpisode>,
) : (Int) -> Unit {
    /**
     * p1 is a zero-based page number of 60 episodes. The page index is stored even when the page
     * start falls outside items, in which case the scroll position and focus are left as they
     * were.
     */
    override fun invoke(p1: Int) {
        indexState.value = p1
        // 每页 60 集，跳转到所选页的第一集
        val newPosition = (p1 * 60)
        // For example, page 2 gives position 120. With 150 items the handler records 120 and
        // scrolls there, while with 100 items it does not scroll.
        if (newPosition in items.indices) {
            stateHolder.value = newPosition
            coroutineScope.launch {
                scrollAndFocus(listState, newPosition, episodes)
            }
        }
    }
}

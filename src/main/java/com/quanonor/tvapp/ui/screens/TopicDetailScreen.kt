/*
 * Shows one topic's anime once its detail has loaded through TopicViewModel, choosing between an
 * error view with retry and back, a loading text, and a header over a grid. Loading starts from a
 * LaunchedEffect keyed on topicId. The screen reads uiState, which is shared across topics, and
 * shows a held detail only if its topic id matches. Scroll and focus are kept per topic in a
 * PageStateManager that lives in the activity-scoped MainViewModel. The grid records its first
 * card's FocusRequester in that page state under one fixed key.
 */
package com.quanonor.tvapp.ui.screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import app.theme.Spacing
import com.quanonor.tvapp.data.models.AnimeListItem
import com.quanonor.tvapp.ui.components.PageStateManager
import com.quanonor.tvapp.ui.components.rememberPageState
import com.quanonor.tvapp.ui.viewmodels.MainViewModel
import com.quanonor.tvapp.ui.viewmodels.TopicViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Used both as the map key in focusRequesters and as the value of focusedItemKey, so the two
 * always name the same card.
 */
private const val FIRST_ANIME_KEY = "topic_detail_first"

/**
 * 专题详情页：专题名、部数、返回，下方为专题下的动漫网格；出错时显示重试
 */
@Composable
fun topicDetailScreen(
    topicId: Long,
    onBack: () -> Unit,
    onVideoClick: (AnimeListItem) -> Unit,
    topicViewModel: TopicViewModel = koinViewModel(),
    mainViewModel: MainViewModel = koinViewModel(viewModelStoreOwner = LocalActivity.current as ComponentActivity)
) {
    val uiState = topicViewModel.uiState.collectAsState()
    // The key includes topicId, so topics 5 and 9 keep separate saved states. Because
    // mainViewModel is scoped to the activity, that state outlives this screen.
    val pageState = rememberPageState(pageKey = "topic_detail_$topicId", viewModel = mainViewModel)
    // The grid's scroll state is looked up by key inside the page state, so returning to the same
    // topic can restore the position.
    val gridState = pageState.rememberLazyGridState(key = "topic_detail_grid")
    pageState.SaveStateOnDispose()

    // Keyed only on topicId, so recompositions do not reload. A new id cancels the running load
    // and starts another, and the effect's coroutine scope is passed to the action.
    LaunchedEffect(topicId) {
        LoadTopicDetailAction(topicViewModel, topicId).invoke(this)
    }
    // A detail still held from another topic is not shown while this one loads.
    val detail = uiState.value.currentTopicDetail?.takeIf { it.topic.id == topicId }
    // Restarts each time the matching detail or the loading flag changes, such as when the detail
    // first arrives or loading ends.
    LaunchedEffect(detail, uiState.value.isLoading) {
        TopicDetailWaitEffect(pageState, uiState)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        val error = uiState.value.error
        // An error wins over a loaded detail: if both are set, only the error view and its buttons
        // show.
        when {
            error != null -> Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(error, color = MaterialTheme.colorScheme.error)
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.large)) {
                    // The retry handler is remembered per topicId, so it is not rebuilt on every
                    // recomposition. It is built again only when the id changes.
                    Surface(onClick = remember(topicId) { TopicDetailLoader(topicViewModel, topicId) }, content = retryButtonLabel)
                    Surface(onClick = onBack, content = backButtonLabel)
                }
            }
            // This covers both a first load and a detail that is still held from another topic.
            detail == null -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("加载中...")
            }
            else -> {
                // The count is the size of the loaded list, so 12 items show as 共12部.
                topicDetailHeader(detail.topic.name, detail.animeList.size, onBack)
                animeGrid(detail.animeList, gridState, pageState, onVideoClick)
            }
        }
    }
}

@Composable
fun topicDetailHeader(name: String, count: Int, onBack: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.large),
        horizontalArrangement = Arrangement.spacedBy(Spacing.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Surface(onClick = onBack, content = backButtonLabel)
        Text(name, style = MaterialTheme.typography.headlineSmall)
        Text("共${count}部", color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/**
 * 动漫网格：首个卡片的焦点请求器登记在页面状态里，详情加载完成后由 TopicDetailWaitEffect 聚焦
 */
@Composable
fun animeGrid(
    animeList: List<AnimeListItem>,
    gridState: LazyGridState,
    pageStateManager: PageStateManager,
    onAnimeClick: (AnimeListItem) -> Unit
) {
    // Remembered so that the same requester stays registered in page state across recompositions.
    val firstItemFocusRequester = remember { FocusRequester() }
    // Runs after every successful composition of the grid. Each run registers the requester again
    // and points focusedItemKey back at the first card.
    SideEffect {
        pageStateManager.focusRequesters[FIRST_ANIME_KEY] = firstItemFocusRequester
        pageStateManager.focusedItemKey.value = FIRST_ANIME_KEY
    }
    // Six fixed columns: 14 items lay out as rows of 6, 6 and 2.
    LazyVerticalGrid(
        columns = GridCells.Fixed(6),
        state = gridState,
        contentPadding = Spacing.ContentPadding.paddingValues,
        horizontalArrangement = Arrangement.spacedBy(Spacing.ContentPadding.horizontalSpacing),
        verticalArrangement = Arrangement.spacedBy(Spacing.ContentPadding.verticalSpacing),
        modifier = Modifier.fillMaxSize(),
        content = remember(animeList, onAnimeClick) {
            TopicAnimeGridBuilder(animeList, firstItemFocusRequester, onAnimeClick, 1)
        }
    )
}

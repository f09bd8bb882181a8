/*
 * Builds a TV search screen from three side-by-side regions: an on-screen keyboard panel, a
 * hot-search list and a main content area. The main area shows recommendations, progress, an error
 * or results. SearchPage collects the view model's uiState and derives everything from it:
 * currentFocusArea sets three animated horizontal offsets that slide the panels in or out, and a
 * keyed effect moves focus to the matching region. Key presses and focus changes go back to the
 * view model through callbacks built by SearchEventHandler and SearchFocusAction, so the panels
 * hold almost no state of their own. ContentArea picks one state composable by a fixed order of
 * checks on the flags it receives.
 */
package com.quanonor.tvapp.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.tv.material3.SurfaceDefaults
import androidx.tv.material3.Text
import com.quanonor.tvapp.data.models.AnimeListItem
import com.quanonor.tvapp.ui.viewmodels.FocusArea
import com.quanonor.tvapp.ui.viewmodels.SearchViewModel
import app.theme.Spacing
import org.koin.androidx.compose.koinViewModel

/**
 * Wraps whichever state the flags select in one translucent Surface. Left key-downs bubble up to
 * this handler from focused children and are consumed here, calling onKeyLeft; other keys and
 * key-ups return false and pass on. focusRestorer sends focus back to the last focused child when
 * the area is entered again.
 */
@Composable
fun ContentArea(query: String, searchResults: List<AnimeListItem>, isSearching: Boolean, hasSearched: Boolean, recommendedVideos: List<AnimeListItem>, isLoadingRecommended: Boolean, searchError: String?, onItemClick: (AnimeListItem) -> Unit, onFocusChange: (Boolean) -> Unit, onKeyLeft: () -> Unit, modifier: androidx.compose.ui.Modifier) {
    Surface(
        modifier = modifier.onFocusChanged { onFocusChange(it.hasFocus) }.onKeyEvent { if (it.type == KeyEventType.KeyDown && it.key == Key.DirectionLeft) { onKeyLeft(); true } else false }.focusRestorer(),
        colors = SurfaceDefaults.colors(containerColor = Color.Black.copy(alpha = 0.3f))
    ) {
        // Order matters: isSearching wins over a stale error, and an error wins over results.
        // Recommendations appear only while the query is empty and no search has run. Once
        // hasSearched is true, an empty query with no results lands in NoResultsState, shown with
        // empty quotes.
        when {
            isSearching -> SearchingState(query)
            !searchError.isNullOrEmpty() -> SearchErrorState(query, searchError)
            query.isEmpty() && !hasSearched -> RecommendationContent(recommendedVideos, isLoadingRecommended, onItemClick, onFocusChange, Modifier.fillMaxSize())
            searchResults.isEmpty() -> NoResultsState(query)
            else -> {
                SearchResultsList(searchResults, onItemClick, onFocusChange, Modifier.fillMaxSize())
            }
        }
    }
}

/**
 * Lists the hot-search strings as focusable rows, with focus driven from the view model. Each row
 * reports its index through onIndexFocus when focused. When area is HOT_SEARCH, the effect pulls
 * focus to the row at focusedIndex. Choosing a row passes its text to onItemClick.
 */
@Composable
fun HotSearchArea(hotSearches: List<String>, focusedIndex: Int, area: FocusArea, onItemClick: (String) -> Unit, onFocusChange: (Boolean) -> Unit, onIndexFocus: (Int) -> Unit, onKeyLeft: () -> Unit, modifier: Modifier) {
    // One FocusRequester per row, rebuilt only when the row count changes; a new list of the same
    // size keeps the old requesters, which still match rows by index.
    val requesters = remember(hotSearches.size) { List(hotSearches.size) { FocusRequester() } }
    var focused by remember { mutableStateOf(false) }
    // Runs again whenever area or focusedIndex changes. getOrNull turns an out-of-range index,
    // such as -1 or an index past a shrunken list, into a no-op instead of a crash. Because
    // onIndexFocus feeds the index back, a row that gains focus by D-pad makes the effect request
    // focus on that same row, which changes nothing.
    LaunchedEffect(area, focusedIndex) { if (area == FocusArea.HOT_SEARCH) requesters.getOrNull(focusedIndex)?.requestFocus() }
    
    // hasFocus is true while any row inside has focus, so onFocusChange reports the panel as a
    // whole, not single rows.
    Box(
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.3f))
            .onFocusChanged { focused = it.hasFocus; onFocusChange(it.hasFocus) }
            .focusRestorer(),
        contentAlignment = Alignment.TopStart
    ) {
        // focusGroup makes the rows one unit for directional focus search; the 20dp spacer and the
        // title sit above the first row.
        Column(modifier = Modifier.padding(horizontal = 20.dp).fillMaxSize().focusGroup(), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
            Spacer(Modifier.height(20.dp))
            Text("猜你想搜", color = Color.White, fontSize = 16.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold, modifier = Modifier.padding(bottom = 8.dp))
            // Colors are positional: a transparent container with white text at rest, and a white
            // container with black text when focused. focusedScale 1f keeps a focused row from
            // growing. Each row also consumes Left key-down and calls onKeyLeft, because the
            // focused row is the first node to receive the key.
            hotSearches.forEachIndexed { index, text ->
                Surface(
                    onClick = { onItemClick(text) },
                    modifier = Modifier.fillMaxWidth().focusRequester(requesters[index]).onFocusChanged { if (it.hasFocus) onIndexFocus(index) }.onKeyEvent { if (it.type == KeyEventType.KeyDown && it.key == Key.DirectionLeft) { onKeyLeft(); true } else false },
                    shape = ClickableSurfaceDefaults.shape(androidx.compose.foundation.shape.RoundedCornerShape(8.dp)),
                    colors = ClickableSurfaceDefaults.colors(Color.Transparent, Color.White, Color.White, Color.Black),
                    scale = ClickableSurfaceDefaults.scale(focusedScale = 1f)
                ) {
                    Text(text)
                }
            }
        }
    }
}

/**
 * Emits each key's label through onKeyClick. Six rows of six keys give 36 keys: A to Z, then 1 to
 * 9 and 0. Each key has weight 1 and aspect ratio 1, so keys are squares a sixth of the row after
 * spacing. In the 300dp panel with 20dp padding per side the row is 260dp; minus five 8dp gaps
 * that leaves 220dp, about 36.7dp per key.
 */
@Composable
fun UnifiedKeyboard(onKeyClick: (String) -> Unit, onSearch: () -> Unit, modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        val rows = listOf(listOf("A","B","C","D","E","F"), listOf("G","H","I","J","K","L"), listOf("M","N","O","P","Q","R"), listOf("S","T","U","V","W","X"), listOf("Y","Z","1","2","3","4"), listOf("5","6","7","8","9","0"))
        // An 8dp Spacer follows every row, the last one included, so the gap before the command
        // row is 8dp plus the 16dp below.
        rows.forEach { keys -> Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) { keys.forEach { key -> Surface(onClick = { onKeyClick(key) }, modifier = Modifier.weight(1f).aspectRatio(1f), shape = ClickableSurfaceDefaults.shape(androidx.compose.foundation.shape.RoundedCornerShape(8.dp)), colors = ClickableSurfaceDefaults.colors(Color.White.copy(alpha = 0.1f), Color.White, Color.White, Color.Black), scale = ClickableSurfaceDefaults.scale(focusedScale = 1f)) { Text(key) } } }; Spacer(Modifier.height(8.dp)) }
        Spacer(Modifier.height(16.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Delete, space and clear go through the same callback as letters. The view model
            // treats the literals "BACKSPACE" and "CLEAR" as commands, not as text to append.
            Surface(onClick = { onKeyClick("BACKSPACE") }, modifier = Modifier.weight(1f).height(28.dp), shape = ClickableSurfaceDefaults.shape(androidx.compose.foundation.shape.RoundedCornerShape(8.dp)), colors = ClickableSurfaceDefaults.colors(Color.White.copy(alpha = 0.1f), Color.White, Color.White, Color.Black), scale = ClickableSurfaceDefaults.scale(focusedScale = 1f)) { Text("删除") }
            // The space key sends a one-character string, not a command word like its neighbours.
            Surface(onClick = { onKeyClick(" ") }, modifier = Modifier.weight(1f).height(28.dp), shape = ClickableSurfaceDefaults.shape(androidx.compose.foundation.shape.RoundedCornerShape(8.dp)), colors = ClickableSurfaceDefaults.colors(Color.White.copy(alpha = 0.1f), Color.White, Color.White, Color.Black), scale = ClickableSurfaceDefaults.scale(focusedScale = 1f)) { Text("空格") }
            Surface(onClick = { onKeyClick("CLEAR") }, modifier = Modifier.weight(1f).height(28.dp), shape = ClickableSurfaceDefaults.shape(androidx.compose.foundation.shape.RoundedCornerShape(8.dp)), colors = ClickableSurfaceDefaults.colors(Color.White.copy(alpha = 0.1f), Color.White, Color.White, Color.Black), scale = ClickableSurfaceDefaults.scale(focusedScale = 1f)) { Text("清空") }
        }
        Spacer(Modifier.height(16.dp))
        // Search uses its own callback rather than a sentinel string.
        Surface(onClick = onSearch, modifier = Modifier.fillMaxWidth().height(32.dp), shape = ClickableSurfaceDefaults.shape(androidx.compose.foundation.shape.RoundedCornerShape(8.dp)), colors = ClickableSurfaceDefaults.colors(Color(0xFF2196F3), Color.White, Color.White, Color.Black), scale = ClickableSurfaceDefaults.scale(focusedScale = 1f)) { Text("搜索") }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Shows the current query as read-only text above the keyboard. There is no text field, so the
 * query changes only through keys that call onQueryChange with their label. onFocusChange sees
 * hasFocus for the whole panel, and focusRestorer returns to the last focused key when the panel
 * is entered again.
 */
@Composable
fun SearchInputArea(query: String, onQueryChange: (String) -> Unit, onSearch: () -> Unit, onFocusChange: (Boolean) -> Unit, modifier: Modifier) {
    Box(
        modifier = modifier
            .background(Color.White.copy(alpha = 0.05f))
            .onFocusChanged { onFocusChange(it.hasFocus) }
            .focusRestorer()
            .focusGroup(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier.padding(horizontal = 20.dp), horizontalAlignment = Alignment.Start) {
            Spacer(Modifier.height(40.dp))
            Row(
                modifier = Modifier.background(Color.White.copy(alpha = 0.1f), androidx.compose.foundation.shape.RoundedCornerShape(8.dp))
            ) {
                // With an empty query the hint is drawn at half alpha; otherwise the query is
                // drawn in full white. maxLines 1 keeps a long query on a single line.
                val hint = if (query.isEmpty()) "请输入搜索关键词" else ""
                val textColor = if (query.isEmpty()) Color.White.copy(alpha = 0.5f) else Color.White
                Text(
                    text = if (query.isEmpty()) hint else query,
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp).fillMaxWidth(),
                    color = textColor,
                    fontSize = 16.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                    maxLines = 1
                )
            }
            Spacer(Modifier.height(20.dp))
            // The keyboard's onKeyClick is onQueryChange itself, so every key label, BACKSPACE and
            // CLEAR included, reaches that handler unchanged.
            Surface(modifier = Modifier.fillMaxSize(), colors = SurfaceDefaults.colors(Color.Transparent)) {
                UnifiedKeyboard(onKeyClick = onQueryChange, onSearch = onSearch, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * Shows recommended videos as title tiles in a six-column lazy grid; for example, 13 videos fill
 * two full rows plus one tile. The column reports hasFocus through onFocusChange, so focus on any
 * tile marks the whole list as focused.
 */
@Composable
fun RecommendationVideosList(videos: List<AnimeListItem>, onItemClick: (AnimeListItem) -> Unit, onFocusChange: (Boolean) -> Unit, modifier: androidx.compose.ui.Modifier) {
    val requester = remember { FocusRequester() }
    Column(modifier = modifier.onFocusChanged { onFocusChange(it.hasFocus) }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text("🔥 热门推荐", modifier = Modifier.padding(bottom = 16.dp), color = Color.White, fontSize = 18.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = Modifier.fillMaxSize().focusGroup().graphicsLayer(clip = false),
            contentPadding = Spacing.ContentPadding.paddingValues,
            verticalArrangement = Arrangement.spacedBy(Spacing.ContentPadding.verticalSpacing),
            horizontalArrangement = Arrangement.spacedBy(Spacing.ContentPadding.horizontalSpacing)
        ) {
            // The index is used only to tag tile 0 with the requester; each tile's click passes
            // its own item to onItemClick.
            itemsIndexed(videos) { index, video ->
                Surface(
                    onClick = { onItemClick(video) },
                    modifier = if (index == 0) Modifier.focusRequester(requester) else Modifier
                ) {
                    Text(video.name)
                }
            }
        }
    }
}

/**
 * Loading takes precedence over emptiness, so an empty list that is still loading shows the
 * loading state, not the placeholder. Only the non-empty branch receives modifier; the other two
 * size themselves.
 */
@Composable
fun RecommendationContent(videos: List<AnimeListItem>, isLoading: Boolean, onItemClick: (AnimeListItem) -> Unit, onFocusChange: (Boolean) -> Unit, modifier: androidx.compose.ui.Modifier) {
    when {
        isLoading -> LoadingRecommendationState()
        videos.isEmpty() -> PlaceholderContent(onFocusChange)
        else -> RecommendationVideosList(videos, onItemClick, onFocusChange, modifier)
    }
}

/**
 * Echoes the query in quotes and shows the raw error text below it in red. ContentArea calls it
 * only for a non-empty error. It has no focusable element.
 */
@Composable
fun SearchErrorState(query: String, error: String) {
    Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
        androidx.tv.material3.Text("⚠️", fontSize = 64.sp)
        Spacer(Modifier.height(16.dp))
        androidx.tv.material3.Text("搜索 \"$query\" 时出错", color = Color.White.copy(0.8f), fontSize = 18.sp, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
        Spacer(Modifier.height(8.dp))
        androidx.tv.material3.Text(error, color = Color.Red.copy(0.8f), fontSize = 14.sp, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
    }
}

/**
 * Progress view shown while isSearching is true. The badge is a 48dp box with a 24dp corner
 * radius, half its size, so it renders as a circle.
 */
@Composable
fun SearchingState(query: String) {
    Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
        Box(modifier = Modifier.size(48.dp).background(Color(0xFF6366F1), androidx.compose.foundation.shape.RoundedCornerShape(24.dp))) { androidx.tv.material3.Text("🔍", color = Color.White, fontSize = 24.sp, modifier = Modifier.align(Alignment.Center)) }
        Spacer(Modifier.height(16.dp))
        androidx.tv.material3.Text("正在搜索 \"$query\"...", color = Color.White.copy(0.8f), fontSize = 16.sp)
    }
}

/**
 * Shown when the result list is empty after a search or with a non-empty query; the query is
 * echoed even when it is empty.
 */
@Composable
fun NoResultsState(query: String) {
    Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
        androidx.tv.material3.Text("😕", fontSize = 64.sp)
        Spacer(Modifier.height(16.dp))
        androidx.tv.material3.Text("未找到 \"$query\" 相关的视频", color = Color.White.copy(0.8f), fontSize = 18.sp, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
        Spacer(Modifier.height(8.dp))
        androidx.tv.material3.Text("试试其他关键词吧", color = Color.White.copy(0.6f), fontSize = 14.sp)
    }
}

/**
 * Same six-column grid as the recommendation list, headed by a count of results. For 7 results the
 * header shows 7, and the grid holds one full row and one extra tile.
 */
@Composable
fun SearchResultsList(results: List<AnimeListItem>, onItemClick: (AnimeListItem) -> Unit, onFocusChange: (Boolean) -> Unit, modifier: Modifier) {
    val requester = remember { FocusRequester() }
    Column(modifier = modifier.onFocusChanged { onFocusChange(it.hasFocus) }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text("搜索到 ${results.size} 个相关视频", modifier = Modifier.padding(bottom = 16.dp), color = Color.White.copy(0.8f), fontSize = 14.sp)
        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = Modifier.fillMaxSize().focusGroup().graphicsLayer(clip = false),
            contentPadding = Spacing.ContentPadding.paddingValues,
            verticalArrangement = Arrangement.spacedBy(Spacing.ContentPadding.verticalSpacing),
            horizontalArrangement = Arrangement.spacedBy(Spacing.ContentPadding.horizontalSpacing)
        ) {
            itemsIndexed(results) { index, video ->
                Surface(
                    onClick = { onItemClick(video) },
                    modifier = if (index == 0) Modifier.focusRequester(requester) else Modifier
                ) {
                    Text(video.name)
                }
            }
        }
    }
}

/**
 * Loading view for recommendations, filling its parent; the 48dp box with 24dp corners draws a
 * circle behind the icon.
 */
@Composable
fun LoadingRecommendationState() {
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
        Box(modifier = Modifier.size(48.dp).background(Color(0xFF6366F1), androidx.compose.foundation.shape.RoundedCornerShape(24.dp)), contentAlignment = Alignment.TopStart) { Text("🔄", color = Color.White, fontSize = 24.sp, modifier = Modifier.align(Alignment.Center)) }
        Spacer(Modifier.height(16.dp))
        Text("正在加载推荐内容...", color = Color.White.copy(0.8f), fontSize = 16.sp)
    }
}

/**
 * Shown when recommendations have finished loading and none are available. The emoji and text
 * lines are not focusable. The trailing clickable Surface with an empty action is the only
 * focusable element in this state, and its focus changes are reported through onFocusChange.
 */
@Composable
fun PlaceholderContent(onFocusChange: (Boolean) -> Unit) {
    Column(modifier = Modifier.padding(32.dp).focusGroup(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
        androidx.tv.material3.Text("🎬", fontSize = 80.sp)
        Spacer(Modifier.height(24.dp))
        androidx.tv.material3.Text("发现精彩视频", color = Color.White, fontSize = 24.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
        Spacer(Modifier.height(12.dp))
        androidx.tv.material3.Text("使用左侧键盘输入关键词", color = Color.White.copy(0.8f), fontSize = 16.sp, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
        Spacer(Modifier.height(8.dp))
        androidx.tv.material3.Text("或点击右侧热门搜索开始探索", color = Color.White.copy(0.6f), fontSize = 14.sp, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
        Spacer(Modifier.height(32.dp))
        // White text on white at 0.1 alpha, rising to 0.2 when focused, and it scales to 1.02 on
        // focus. With an empty content block it draws as a plain rounded bar at 80% of the width.
        Surface(onClick = { }, modifier = Modifier.fillMaxWidth(0.8f).onFocusChanged { onFocusChange(it.hasFocus) }, shape = ClickableSurfaceDefaults.shape(androidx.compose.foundation.shape.RoundedCornerShape(16.dp)), colors = ClickableSurfaceDefaults.colors(Color.White.copy(0.1f), Color.White, Color.White.copy(0.2f), Color.White), scale = ClickableSurfaceDefaults.scale(focusedScale = 1.02f)) {}
    }
}

/**
 * Root of the screen. It gets the view model from Koin unless one is passed in. All layout follows
 * uiState.currentFocusArea: three animated offsets slide the panels, and a keyed effect requests
 * focus for the keyboard or the main area.
 */
@Composable
fun SearchPage(onBackClick: () -> Unit, onVideoClick: (AnimeListItem) -> Unit, modifier: Modifier = Modifier, viewModel: SearchViewModel = koinViewModel()) {
    val uiState by viewModel.uiState.collectAsState()
    val keyboardFocus = remember { FocusRequester() }
    val hotFocus = remember { FocusRequester() }
    val mainFocus = remember { FocusRequester() }
    // Panel widths; totalWidth comes to 540dp, the space both panels take when fully shown.
    val keyboardWidth = 300.dp
    val hotSearchWidth = 240.dp
    val totalWidth = keyboardWidth + hotSearchWidth
    // One 400ms ease is shared by all three offsets, so the panels and the content move in step.
    val animationSpec = tween<Dp>(durationMillis = 400, easing = FastOutSlowInEasing)
    // The side panels slide out of view depending on which area holds the focus
    val contentOffset by androidx.compose.animation.core.animateDpAsState(
        when (uiState.currentFocusArea) {
            FocusArea.KEYBOARD -> totalWidth
            FocusArea.HOT_SEARCH -> hotSearchWidth
            FocusArea.MAIN_CONTENT -> 0.dp
        },
        animationSpec, label = "contentOffset"
    )
    // The keyboard sits at 0 only in KEYBOARD; in every other area it moves to -300dp, fully past
    // the left edge.
    val keyboardOffset by androidx.compose.animation.core.animateDpAsState(if (uiState.currentFocusArea == FocusArea.KEYBOARD) 0.dp else -keyboardWidth, animationSpec, label = "keyboardOffset")
    val hotSearchOffset by androidx.compose.animation.core.animateDpAsState(
        when (uiState.currentFocusArea) {
            FocusArea.KEYBOARD -> 0.dp
            FocusArea.HOT_SEARCH -> -keyboardWidth
            FocusArea.MAIN_CONTENT -> -totalWidth
        },
        animationSpec, label = "hotSearchOffset"
    )
    // Keyed on the area, so focus moves once per change. HOT_SEARCH is left to HotSearchArea,
    // which picks the exact row by index.
    LaunchedEffect(uiState.currentFocusArea) {
        when (uiState.currentFocusArea) {
            FocusArea.KEYBOARD -> keyboardFocus.requestFocus()
            FocusArea.MAIN_CONTENT -> mainFocus.requestFocus()
            else -> Unit
        }
    }
    // Back is intercepted in every area and always leaves the page through onBackClick; it never
    // moves focus between panels.
    BackHandler { onBackClick() }
    // clipToBounds hides panels moved to negative offsets and content pushed past the right edge.
    // ContentArea is drawn first, so the Row of panels paints over it.
    Box(modifier = modifier.fillMaxSize().background(Color.Black).clipToBounds(), contentAlignment = Alignment.TopStart) {
        // mainFocus is attached after the offset, so its requester targets the shifted area. Focus
        // changes and the Left key go to the view model through SearchEventHandler and
        // SearchFocusAction, each built from viewModel and a number.
        ContentArea(query = uiState.searchKeyword, searchResults = uiState.searchResults, isSearching = uiState.isSearching, hasSearched = uiState.hasSearched, recommendedVideos = uiState.recommendedVideos, isLoadingRecommended = uiState.isLoadingRecommended, searchError = uiState.searchError, onItemClick = onVideoClick, onFocusChange = SearchEventHandler(viewModel, 1), onKeyLeft = SearchFocusAction(viewModel, 1), modifier = Modifier.fillMaxSize().offset(x = contentOffset).focusRequester(mainFocus))
        Row {
            // The same SearchEventHandler call shape serves here as a String callback and
            // elsewhere as Boolean and Int callbacks; each use passes a different number, and so
            // does each SearchFocusAction use.
            SearchInputArea(query = uiState.searchKeyword, onQueryChange = SearchEventHandler(viewModel, 2), onSearch = SearchFocusAction(viewModel, 2), onFocusChange = SearchEventHandler(viewModel, 3), modifier = Modifier.offset(x = keyboardOffset).width(keyboardWidth).fillMaxHeight().focusRequester(keyboardFocus))
            // The hot-search list gets the focus area and row index straight from uiState, so its
            // own effect can place focus on the right row.
            HotSearchArea(hotSearches = uiState.hotSearches, focusedIndex = uiState.hotSearchFocusedIndex, area = uiState.currentFocusArea, onItemClick = SearchEventHandler(viewModel, 4), onFocusChange = SearchEventHandler(viewModel, 5), onIndexFocus = SearchEventHandler(viewModel, 0), onKeyLeft = SearchFocusAction(viewModel, 0), modifier = Modifier.offset(x = hotSearchOffset).width(hotSearchWidth).fillMaxHeight().focusRequester(hotFocus))
        }
    }
}

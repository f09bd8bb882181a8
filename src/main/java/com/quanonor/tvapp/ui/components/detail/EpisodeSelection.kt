package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import com.quanonor.tvapp.data.models.AnimeDetail
import com.quanonor.tvapp.data.models.PlaySeason
import com.quanonor.tvapp.ui.viewmodels.HistoryRecord
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState
import kotlinx.coroutines.launch
import app.theme.Spacing

// ============================ 集数选择 ============================

@Composable
internal fun EpisodeGrid(
    seasons: List<PlaySeason>,
    currentEpisode: PlaySeason?,
    onEpisodeSelected: (PlaySeason) -> Unit,
    lastPlayed: HistoryRecord?,
    modifier: Modifier
) {
    // One FocusRequester is made per item in the list passed in, and the list is rebuilt only when
    // its size changes. The key handler, the start-focus effect and each card's modifier all index
    // into this same list, so indices here are positions within seasons, not episode numbers.
    val episodeFocusRequesters = remember(seasons.size) { List(seasons.size) { FocusRequester() } }

    // Picks the index to focus first: the item whose nid matches the history record, else the
    // position of currentEpisode, else 0 when both are null. indexOf can still yield -1 when
    // currentEpisode is not in this list, so the result is not always a valid index.
    val lastFocusedSeason = remember(seasons, lastPlayed, currentEpisode) {
        lastPlayed?.let { history -> seasons.indexOfFirst { it.nid == history.episodeNid } }
            ?.takeIf { it >= 0 }
            ?: currentEpisode?.let(seasons::indexOf)
            ?: 0
    }

    // Holds the index of the card that last reported focus. EpisodeMiniCard's onFocused writes it,
    // and the Up/Down handler reads it as the start point for a row jump.
    val focusedEpisodeIndex = remember { mutableIntStateOf(lastFocusedSeason) }
    val coroutineScope = rememberCoroutineScope()
    val episodeListState = rememberLazyGridState()

    // Runs again whenever the list or the chosen start index changes. The indices check skips the
    // -1 case above as well as an empty list. Scrolling first brings the item into composition so
    // its requester has a node to attach to.
    LaunchedEffect(seasons, lastFocusedSeason) {
        if (lastFocusedSeason in seasons.indices) {
            episodeListState.scrollToItem(lastFocusedSeason)
            // 条目可能尚未组合，忽略焦点请求失败
            runCatching { episodeFocusRequesters[lastFocusedSeason].requestFocus() }
        }
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(5),
        modifier = modifier.fillMaxSize()
            .onPreviewKeyEvent { event ->
                // 5列网格：上下键按整行移动
                if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                // Left and right are not handled here and fall through to default focus movement;
                // only vertical keys are replaced by a jump of one row of five.
                val step = when (event.key) {
                    Key.DirectionUp -> -5
                    Key.DirectionDown -> 5
                    else -> return@onPreviewKeyEvent false
                }
                // Example: focused at 7, Down gives 12 and Up gives 2; focused at 3, Up gives -2,
                // which fails the check below.
                val target = focusedEpisodeIndex.intValue + step
                // Returning false leaves the event unconsumed, so the default focus search can
                // still move focus out of the grid, for example above the first row or past the
                // last one.
                if (target !in seasons.indices) return@onPreviewKeyEvent false
                // The scroll runs before the focus request so that a target in a row not yet laid
                // out is composed first; runCatching absorbs the failure if it still is not.
                coroutineScope.launch {
                    episodeListState.animateScrollToItem(target)
                    runCatching { episodeFocusRequesters[target].requestFocus() }
                }
                // Consuming the key event keeps the default focus search from also moving focus on
                // the same press.
                true
            }
            .focusGroup(),
        state = episodeListState,
        contentPadding = PaddingValues(horizontal = 4.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // isCurrent and isLastPlayed compare nid rather than list position, so they hold whichever
        // group list is passed in.
        items(seasons.size) { index ->
            val season = seasons[index]
            EpisodeMiniCard(
                season = season,
                isCurrent = currentEpisode?.nid == season.nid,
                isLastPlayed = lastPlayed?.episodeNid == season.nid,
                onClick = { onEpisodeSelected(season) },
                onFocused = { focusedEpisodeIndex.intValue = index },
                modifier = Modifier.focusRequester(episodeFocusRequesters[index])
            )
        }
    }
}

// 按组选择器
@Composable
private fun EpisodeGroupSelector(
    groupedSeasons: List<List<PlaySeason>>,
    selectedGroupIndex: Int,
    onGroupSelected: (Int) -> Unit,
    lastPlayed: HistoryRecord?,
    contentPadding: PaddingValues = PaddingValues(horizontal = 4.dp, vertical = 4.dp),
    modifier: Modifier = Modifier
) {
    // This is the group holding the last-played episode, or -1 when there is no history or no
    // group holds its nid. -1 matches no index, so no tab gets the history tint.
    val lastGroupIndex = remember(groupedSeasons, lastPlayed) {
        lastPlayed?.let { history ->
            groupedSeasons.indexOfFirst { group -> group.any { it.nid == history.episodeNid } }
        } ?: -1
    }
    val groupListState = rememberLazyListState()

    // Keeps the selected tab in view when the selection changes from outside, for example when
    // EpisodeRowPanel moves the group as focus moves across episodes.
    LaunchedEffect(selectedGroupIndex) {
        if (selectedGroupIndex in groupedSeasons.indices) {
            groupListState.animateScrollToItem(selectedGroupIndex)
        }
    }

    LazyRow(modifier = modifier
        .fillMaxWidth()
        .focusGroup(),
        state = groupListState,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(12.dp), // 分组项之间的间距
        verticalAlignment = Alignment.CenterVertically
    ) {
        items(groupedSeasons.size) { index ->
            val group = groupedSeasons[index]
            Surface(
                onClick = { onGroupSelected(index) },
                shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(8.dp)),
                colors = ClickableSurfaceDefaults.colors(
                    containerColor = when {
                        // The selected state wins over the history tint, so a group that is both
                        // selected and last played shows the plain selected color.
                        index == selectedGroupIndex -> Color.White.copy(alpha = 0.25f)
                        index == lastGroupIndex -> Color(0xFFFB7299).copy(alpha = 0.35f)
                        else -> Color.White.copy(alpha = 0.15f)
                    },
                    contentColor = Color.White,
                    focusedContainerColor = Color.White,
                    focusedContentColor = Color.Black
                )
            ) {
                // The labels assume every group but the last holds 60 items, as produced by
                // chunked(60) in both callers; for example, index 2 with 15 items reads 121-135.
                Text(
                    text = "${index * 60 + 1}-${index * 60 + group.size}",
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    fontSize = 14.sp
                )
            }
        }
    }
}

// 集数列表标题区域
@Composable
private fun EpisodeHeaderSection(
    seasonCount: Int,
    groupedSeasons: List<List<PlaySeason>>,
    currentGroupIndex: Int,
    onGroupSelected: (Int) -> Unit,
    lastPlayed: HistoryRecord?,
    modifier: Modifier = Modifier
) {
    // Header for the grid panel: the title, the total count and, when there is history, the
    // last-played episode name and time, followed by the group tabs.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 标题和描述信息
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.xSmall),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "选集",
                color = Color.White, // 主要文本颜色
                fontSize = 20.sp, // 标题字体大小
                fontWeight = FontWeight.Bold
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "共${seasonCount}集",
                    color = Color(0xFFB0B0B0), // 次要文本颜色
                    fontSize = 14.sp, // 文本字体大小
                    fontWeight = FontWeight.Normal
                )
                // The separator and the history text appear only together, and only when a record
                // exists.
                lastPlayed?.let { history ->
                    Text(
                        text = "•",
                        color = Color(0xFFB0B0B0), // 次要文本颜色
                        fontSize = 14.sp
                    )
                    Text(
                        text = "上次看到${history.episodeName} ${history.timeText}",
                        color = Color(0xFFFB7299), // 强调颜色
                        fontSize = 14.sp, // 文本字体大小
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }

        // 分组选择器
        if (groupedSeasons.size > 1) {
            // Tabs are shown only when there is more than one group of 60, that is, more than 60
            // episodes.
            EpisodeGroupSelector(
                groupedSeasons = groupedSeasons,
                selectedGroupIndex = currentGroupIndex,
                onGroupSelected = onGroupSelected,
                lastPlayed = lastPlayed
            )
        }
    }
}

// 集数选择面板（网格布局）
@Composable
fun EpisodeListPanel(
    screenState: DetailScreenState,
    onEpisodeSelect: (PlaySeason) -> Unit,
    onPlaySourceChange: (String) -> Unit,
    getHistoryRecord: () -> HistoryRecord?,
    maxHeight: Int,
    modifier: Modifier
) {
    // The record is read once per animeDetail value rather than on every recomposition, so the
    // history shown stays fixed until the detail changes.
    val lastPlayed = remember(screenState.content.animeDetail) { getHistoryRecord() }
    // Gets the seasons of the current play source, or of the highest-sorted source when none is
    // set; the list is empty when there is no detail.
    val seasons = getCurrentSeasons(screenState)

    // 按每组60个集数进行分组处理
    val groupedSeasons = seasons.chunked(60)

    // 获取当前选择集数所属的分组索引
    val currentGroupIndex = remember(groupedSeasons, lastPlayed) {
        // When the history nid is in no group, indexOfFirst gives -1, and that falls back to 0 as a
        // null lastPlayed does.
        lastPlayed?.let { history ->
            groupedSeasons.indexOfFirst { group ->
                group.any { it.nid == history.episodeNid }
            }
        }?.takeIf { it >= 0 } ?: 0
    }

    // Resets to currentGroupIndex whenever that value changes. Between such changes, tab clicks
    // set it, and the grid below shows only that group.
    val selectedGroupIndex = remember(currentGroupIndex) { mutableIntStateOf(currentGroupIndex) }
    // getOrNull guards an index left past the end, for example after the source switches to one
    // with fewer groups; the grid then gets an empty list.
    val currentGroup = groupedSeasons.getOrNull(selectedGroupIndex.intValue) ?: emptyList()

    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = "选集",
            color = Color.White, // 主要文本颜色
            fontSize = 24.sp, // 标题字体大小
            fontWeight = FontWeight.Bold
        )
        // 源选择器
        val sourceKeys = screenState.content.animeDetail?.let { getSortedPlaySourceNames(it) } ?: emptyList()
        // Source tabs appear only when the detail offers more than one play source.
        if (sourceKeys.size > 1) {
            PlaySourceSelector(
                sourceKeys = sourceKeys,
                currentSource = screenState.content.currentPlaySource,
                onSourceSelected = onPlaySourceChange,
                lastPlayed = lastPlayed
            )
        }
        // With no episodes, the header and grid are left out entirely, leaving just the title and
        // any source tabs.
        if (seasons.isNotEmpty()) {
            // 集数标题和分组选择器
            EpisodeHeaderSection(
                seasonCount = seasons.size,
                groupedSeasons = groupedSeasons,
                currentGroupIndex = selectedGroupIndex.intValue,
                onGroupSelected = { index -> selectedGroupIndex.intValue = index },
                lastPlayed = lastPlayed
            )
            // The grid receives only the selected group, so its indices run from 0 to at most 59
            // within that group. weight(1f) gives it the Column's remaining height.
            EpisodeGrid(
                seasons = currentGroup,
                currentEpisode = screenState.content.currentEpisode,
                onEpisodeSelected = onEpisodeSelect,
                lastPlayed = lastPlayed,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

// 小型集数卡片
@Composable
private fun EpisodeMiniCard(
    season: PlaySeason,
    isCurrent: Boolean,
    isLastPlayed: Boolean,
    onClick: () -> Unit,
    onFocused: () -> Unit,
    modifier: Modifier
) {
    // Focus is tracked here as well as by Surface, so the container and content colors are chosen
    // from it directly.
    val (isFocused, setIsFocused) = remember { mutableStateOf(false) }

    // Priority order is the playing episode, then the last-played one, then any watched one. For
    // example, an episode that is both last played and watched gets the stronger 0.7 alpha tint.
    val containerColor = when {
        isCurrent -> Color.White.copy(alpha = 0.25f)
        isLastPlayed -> Color(0xFFFB7299).copy(alpha = 0.7f)
        season.isWatched -> Color(0xFFFB7299).copy(alpha = 0.35f)
        else -> Color.White.copy(alpha = 0.15f)
    }

    Surface(
        modifier = modifier
            .height(48.dp)
            .onFocusChanged {
                setIsFocused(it.isFocused)
                // Reporting each focus gain to the parent is how EpisodeGrid and EpisodeRowPanel
                // know where an Up/Down jump or the 当前 label starts from.
                if (it.isFocused) onFocused()
            },
        onClick = onClick,
        shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(8.dp)),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = if (isFocused) Color.White else containerColor,
            contentColor = if (isFocused) Color.Black else Color.White,
            focusedContainerColor = Color.White,
            focusedContentColor = Color.Black // 聚焦时文字颜色
        ),
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1f),
        border = ClickableSurfaceDefaults.border(
            focusedBorder = Border(
                border = BorderStroke(2.dp, Color.White.copy(alpha = 0.75f)) // 聚焦时的边框
            )
        )
    ) {
        // Bold marks only the current and last-played episodes. Long names are cut to one line
        // with an ellipsis to fit the fixed 48 dp height.
        Text(
            text = season.name,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 12.dp),
            fontSize = 14.sp,
            fontWeight = if (isCurrent || isLastPlayed) FontWeight.Bold else FontWeight.Normal,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * One-row variant: all episodes of the source sit in a single horizontal row, and the group tabs
 * act as jump points into it rather than filtering it.
 */
@Composable
fun EpisodeRowPanel(
    screenState: DetailScreenState,
    onEpisodeSelect: (PlaySeason) -> Unit,
    onPlaySourceChange: (String) -> Unit,
    getHistoryRecord: () -> HistoryRecord?,
    modifier: Modifier
) {
    val lastPlayed = remember(screenState.content.animeDetail) { getHistoryRecord() }
    val seasons = getCurrentSeasons(screenState)
    val sourceKeys = screenState.content.animeDetail?.let { getSortedPlaySourceNames(it) } ?: emptyList()
    val episodeListState = rememberLazyListState()
    // One FocusRequester per episode in the source, indexed by position in the full list rather
    // than within a group.
    val episodeFocusRequesters = remember(seasons.size) { List(seasons.size) { FocusRequester() } }
    // Drives the 当前 label and is updated by card focus, the start effect and tab clicks.
    val focusedEpisodeIndex = remember { mutableIntStateOf(0) }

    val contentPadding = PaddingValues(0.dp, 4.dp, 0.dp, 4.dp)

    // Uses the same fallback chain as EpisodeGrid but over the full list: history match, then
    // currentEpisode position, then 0. The currentEpisode branches use indexOf and can produce -1.
    val desiredIndex = remember(seasons, lastPlayed, screenState.content.currentEpisode) {
        when {
            lastPlayed != null -> seasons.indexOfFirst { it.nid == lastPlayed.episodeNid }.takeIf { it >= 0 }
                ?: screenState.content.currentEpisode?.let(seasons::indexOf) ?: 0
            screenState.content.currentEpisode != null -> seasons.indexOf(screenState.content.currentEpisode)
            else -> 0
        }
    }

    // 按每组60个集数进行分组
    val groupedSeasons = remember(seasons) { seasons.chunked(60) }
    val selectedGroupIndex = remember(seasons, desiredIndex) {
        // Example: desiredIndex 130 gives group 2, covering episodes 121-180. For -1, truncating
        // division already gives 0, and coerceAtLeast keeps any result non-negative.
        mutableIntStateOf((desiredIndex / 60).coerceAtLeast(0))
    }

    // Moves the label, the tab and focus together to the start episode; -1 or an empty list is
    // skipped by the indices check.
    LaunchedEffect(seasons, desiredIndex) {
        if (desiredIndex in seasons.indices) {
            focusedEpisodeIndex.intValue = desiredIndex
            selectedGroupIndex.intValue = desiredIndex / 60
            episodeListState.scrollToItem(desiredIndex)
            // 条目可能尚未组合，忽略焦点请求失败
            runCatching { episodeFocusRequesters[desiredIndex].requestFocus() }
        }
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "选集", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            if (seasons.isNotEmpty()) {
                Text(text = "共${seasons.size}集", color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp)
            }
            // getOrNull leaves the label out when the focused index is outside the current list,
            // for example after a source change to a shorter list.
            seasons.getOrNull(focusedEpisodeIndex.intValue)?.let { season ->
                Text(text = "当前：${season.name}", color = Color(0xFFFB7299), fontSize = 14.sp, fontWeight = FontWeight.Medium)
            }
        }

        // Scope for the tab-click jump below; work launched in it is tied to this composition.
        val coroutineScope = rememberCoroutineScope()

        if (sourceKeys.size > 1) {
            PlaySourceSelector(
                sourceKeys = sourceKeys,
                currentSource = screenState.content.currentPlaySource,
                onSourceSelected = onPlaySourceChange,
                lastPlayed = lastPlayed,
                contentPadding = contentPadding
            )
        }

        // Clicking a tab does not filter the row; it moves focus to the group's first episode, so
        // tab 3 targets index 180.
        if (groupedSeasons.size > 1) {
            EpisodeGroupSelector(
                groupedSeasons = groupedSeasons,
                selectedGroupIndex = selectedGroupIndex.intValue,
                onGroupSelected = { groupIndex ->
                    selectedGroupIndex.intValue = groupIndex
                    // 跳到该分组的第一集
                    val target = groupIndex * 60
                    if (target in seasons.indices) {
                        // Set before the launch so the label updates even if the focus request
                        // below fails.
                        focusedEpisodeIndex.intValue = target
                        coroutineScope.launch {
                            // Scrolling first brings the target into composition so its requester
                            // can take focus.
                            episodeListState.scrollToItem(target)
                            runCatching { episodeFocusRequesters[target].requestFocus() }
                        }
                    }
                },
                lastPlayed = lastPlayed,
                contentPadding = contentPadding
            )
        }

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = episodeListState,
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each card also updates the group tab as focus moves; for example, focusing index 61
            // selects group 1, so the tabs follow the row.
            items(seasons.size) { index ->
                val season = seasons[index]
                EpisodeMiniCard(
                    season = season,
                    isCurrent = screenState.content.currentEpisode?.nid == season.nid,
                    isLastPlayed = lastPlayed?.episodeNid == season.nid,
                    onClick = { onEpisodeSelect(season) },
                    onFocused = {
                        focusedEpisodeIndex.intValue = index
                        selectedGroupIndex.intValue = index / 60
                    },
                    modifier = Modifier.focusRequester(episodeFocusRequesters[index])
                )
            }
        }
    }
}

/**
 * Horizontal row of play source names. Picking one only calls onSourceSelected, and the caller
 * decides what changes.
 */
@Composable
private fun PlaySourceSelector(
    sourceKeys: List<String>,
    currentSource: String,
    onSourceSelected: (String) -> Unit,
    lastPlayed: HistoryRecord?,
    contentPadding: PaddingValues = PaddingValues(horizontal = 4.dp, vertical = 4.dp),
    modifier: Modifier = Modifier
) {
    val sourceListState = rememberLazyListState()
    // Brings the active source tab into view when it or the list changes; a currentSource not in
    // the list leaves the scroll position as it is.
    LaunchedEffect(currentSource, sourceKeys) {
        val index = sourceKeys.indexOf(currentSource)
        if (index >= 0) {
            sourceListState.animateScrollToItem(index)
        }
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyRow(
            modifier = modifier
                .fillMaxWidth()
                .focusGroup(),
            state = sourceListState,
            contentPadding = contentPadding, // 源选择器的内边距
            horizontalArrangement = Arrangement.spacedBy(12.dp), // 源项之间的水平间距
            verticalAlignment = Alignment.CenterVertically
        ) {
            items(sourceKeys.size) { index ->
                val source = sourceKeys[index]
                // Compared by name; the active source gets a brighter container and bold text.
                val isSelected = source == currentSource
                Surface(
                    onClick = { onSourceSelected(source) },
                    shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(8.dp)),
                    colors = ClickableSurfaceDefaults.colors(
                        containerColor = if (isSelected) Color.White.copy(alpha = 0.25f) else Color.White.copy(alpha = 0.15f),
                        contentColor = Color.White,
                        focusedContainerColor = Color.White,
                        focusedContentColor = Color.Black
                    )
                ) {
                    Text(
                        text = source,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        fontSize = 14.sp,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
        }
    }
}

private fun getCurrentSeasons(state: DetailScreenState): List<PlaySeason> {
    // Returns an empty list while no detail has loaded.
    val detail = state.content.animeDetail ?: return emptyList()
    // An empty currentPlaySource falls back to the first name in sorted order, the same source the
    // selector lists first. With no sources at all, firstOrNull gives null and the function
    // returns an empty list.
    val currentSource = state.content.currentPlaySource.ifEmpty {
        getSortedPlaySourceNames(detail).firstOrNull()
    } ?: return emptyList() // No source available
    // A source name missing from playData also yields an empty list, which both panels treat as
    // having no episodes.
    return detail.playData[currentSource]?.seasons ?: emptyList()
}

/**
 * Sorted by PlaySource.sort, highest first, the order the view model picks its default source by,
 * so the selector's first tab is the default source.
 */
private fun getSortedPlaySourceNames(detail: AnimeDetail): List<String> =
    detail.playData.entries.sortedWith(PlaySourceSortComparator()).map { it.key }

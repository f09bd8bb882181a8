/*
 * Builds a category's browse page: a filter and sort header above a six-column grid of video
 * cards, followed by load-more, loading and error cells. Filter and sort selections are
 * MutableStates remembered per category.id. categoryScreenInit sets up the first load, using
 * either a state cached in MainViewModel or a freshly reset view model. An effect keyed on the
 * selection values then reloads through CategorySearchSync and records the values through
 * applyFiltersAction. appliedFilters, appliedSort and isStateReady are States shared by the init
 * and sync helpers. A DisposableEffect hands the selections, uiState and MainViewModel to
 * CategoryStateSaver.
 */
@file:JvmName("CategoryPage")

package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import app.theme.Spacing
import com.quanonor.tvapp.data.models.Category
import com.quanonor.tvapp.ui.components.rememberPageState
import com.quanonor.tvapp.ui.viewmodels.CategoryViewModel
import com.quanonor.tvapp.ui.viewmodels.MainViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * 分类页：筛选头、6 列视频网格、加载更多。
 * 离开页面时（例如打开详情）筛选、已加载的分页和焦点存入 MainViewModel，返回时恢复；切换 Tab 时
 * MainViewModel 清空这些缓存，页面重新加载。
 */
@Composable
fun DynamicCategoryPage(
    category: Category,
    navController: NavHostController,
    modifier: Modifier = Modifier,
    viewModel: CategoryViewModel = koinViewModel(key = "category_${category.id}"),
    mainViewModel: MainViewModel = koinViewModel()
) {
    // The State itself is kept rather than delegated, so reads go through uiState.value, and the
    // same State object is handed to the helpers below.
    val uiState = viewModel.uiState.collectAsState()
    // The page key uses the same "category_" + id form as the view model key, so each category
    // keeps its own grid position and custom data.
    val pageStateManager = rememberPageState(pageKey = "category_${category.id}", viewModel = mainViewModel)
    // Read once per category id. A cache written later while the same id stays on screen is not
    // picked up here.
    val savedState = remember(category.id) { mainViewModel.getCategoryState(category.id) }

    // 筛选值：缓存的分类状态优先，其次是页面状态里保存的值，最后是配置的默认值
    val filterStates: Map<String, MutableState<String>> = remember(category.id) {
        // Each filter resolves in order of precedence. The `as? String` cast means a customData
        // entry of another type falls through to filter.default instead of throwing.
        category.filter.associate { filter ->
            filter.name to mutableStateOf(
                savedState?.filterParams?.get(filter.name)
                    ?: pageStateManager.customData["filter_${filter.name}"] as? String
                    ?: filter.default
            )
        }
    }
    val sortState = remember(category.id) {
        // Sort uses the same precedence as the filters: cached sortParam, then the "sort" entry in
        // customData, then category.sort.default.
        mutableStateOf(savedState?.sortParam ?: pageStateManager.customData["sort"] as? String ?: category.sort.default)
    }
    // These three start empty and not ready. This composable never writes them itself; they are
    // passed as State objects to categoryScreenInit and CategorySearchSync, which share them.
    val appliedFilters = remember(category.id) { mutableStateOf<Map<String, String>>(emptyMap()) }
    val appliedSort = remember(category.id) { mutableStateOf("") }
    val isStateReady = remember(category.id) { mutableStateOf(false) }
    // Passed as a State to CategoryLoadEffect, so its value carries across successive list changes
    // for the same category.
    val isFirstLoad = remember(category.id) { mutableStateOf(true) }
    // The grid's scroll state is held by the page state manager under "category_grid", so it
    // belongs to this category's page key.
    val gridState = pageStateManager.rememberLazyGridState("category_grid")

    // Keyed only on category.id, so initialization runs once per category. It is launched before
    // the filter effect below, and both start on first composition.
    LaunchedEffect(category.id) {
        // Without a cached state the page starts over, so a list the view model kept from an
        // earlier visit is dropped first.
        if (savedState == null) {
            viewModel.resetState()
        }
        categoryScreenInit(
            savedState != null, savedState, filterStates, viewModel, category, uiState,
            sortState, appliedFilters, appliedSort, isStateReady
        )
    }

    // 筛选或排序变化时重新加载，并把当前值记入页面状态
    LaunchedEffect(category.id, filterStates.values.map { it.value }, sortState.value) {
        // Sync runs first. If it suspends and a newer selection cancels this run,
        // applyFiltersAction is skipped for the stale values.
        CategorySearchSync(filterStates, viewModel, category, isStateReady, appliedFilters, sortState, appliedSort).invoke(this)
        applyFiltersAction(filterStates, pageStateManager, sortState)
    }

    // LaunchedEffect keys compare by equality, so this runs again whenever the view model
    // publishes a list that is not equal to the previous one.
    LaunchedEffect(uiState.value.videoList) {
        CategoryLoadEffect(pageStateManager, isFirstLoad, uiState).perform()
    }

    // Keyed on category.id, so switching category disposes the previous category's saver before a
    // new one is created.
    DisposableEffect(category.id) {
        CategoryStateSaver(pageStateManager, filterStates, mainViewModel, category, uiState, sortState)
    }

    Column(modifier = modifier.fillMaxSize()) {
        Box {
            // The summary text sits in a Box above the grid, outside the scrolling content.
            with(FilterSummaryText(filterStates, sortState)) { invoke() }
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            state = gridState,
            contentPadding = Spacing.ContentPadding.paddingValues,
            verticalArrangement = Arrangement.spacedBy(Spacing.ContentPadding.verticalSpacing),
            horizontalArrangement = Arrangement.spacedBy(Spacing.ContentPadding.horizontalSpacing),
            modifier = Modifier.fillMaxSize()
        ) {
            // The fixed key keeps the header's identity and state stable while the video items
            // below it change.
            item(key = "filter_header", span = { GridItemSpan(maxLineSpan) }) {
                CategoryItemContent(category, filterStates, sortState).invoke(this)
            }

            val videoList = uiState.value.videoList
            // Items are keyed by video id. The lazy grid rejects a key that is used twice, so ids
            // in videoList must be unique. Stable keys also let the grid keep focus and position
            // on items that survive a reload.
            items(videoList.size, key = { videoList[it].id }) { index ->
                CategoryVideoGridItem(index, videoList, pageStateManager, navController)
            }

            // The load-more item appears only when more data exists and at least one video is
            // shown; the loading item only while the list is empty.
            if (uiState.value.hasMoreData && videoList.isNotEmpty()) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    // CategoryGridItem receives the current selections, so a load-more request
                    // uses the filters and sort shown at that moment.
                    CategoryGridItem(filterStates, viewModel, category, sortState, uiState).invoke(this)
                }
            }
            if (uiState.value.isLoading && videoList.isEmpty()) {
                // The shared lambda is passed directly as item content, so no new lambda is
                // created on each recomposition.
                item(span = { GridItemSpan(maxLineSpan) }, content = CategoryPageSingletons.categoryItemLambda)
            }

            // The error item does not depend on the list, so it can follow already loaded videos.
            val error = uiState.value.error
            if (error != null) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    // The item receives the selection States, not their values, so a retry reads
                    // the selections current at click time.
                    CategoryErrorItem(error, viewModel, filterStates, category, sortState)
                }
            }
        }
    }
}

/**
 * 筛选头：每个筛选一行，最后一行是排序。筛选值写入 itemsByCategory 中对应的状态，排序经 onSelect 交回。
 */
@Composable
fun DynamicFilterSection(
    category: Category,
    itemsByCategory: Map<String, MutableState<String>>,
    selectedKey: String,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // A filter with no entry in itemsByCategory still renders, showing filter.default as selected,
    // but clicking it changes nothing because the state is null.
    val rows = category.filter.map { filter ->
        val state = itemsByCategory[filter.name]
        FilterRowConfig(
            options = filter.values,
            selectedOption = state?.value ?: filter.default,
            onOptionSelected = { state?.value = it },
            focusRequesters = remember(category.id, filter.name, filter.values.size) {
                List(filter.values.size) { FocusRequester() }
            }
        )
    }
    // The sort row gets its own requesters, sized and remembered the same way as the filter rows.
    val sortFocusRequesters = remember(category.id, category.sort.values.size) {
        List(category.sort.values.size) { FocusRequester() }
    }
    CategoryFilters(
        rows,
        selectedKey,
        onSelect,
        category.sort.values,
        sortFocusRequesters,
        category.filter.map { it.displayName } + category.sort.name,
        modifier
    )
}

/**
 * 筛选行列表；labels 依次是各筛选行与排序行的标题。
 */
@Composable
fun CategoryFilters(
    rows: List<FilterRowConfig>,
    selectedSort: String,
    onSortSelected: (String) -> Unit,
    sortOptions: List<String>,
    sortFocusRequesters: List<FocusRequester>,
    labels: List<String>,
    modifier: Modifier = Modifier
) {
    // The sort row is appended last, so the last label lines up with it.
    val allRows = rows + FilterRowConfig(sortOptions, selectedSort, onSortSelected, sortFocusRequesters)
    Column(
        modifier = modifier.fillMaxWidth().padding(vertical = Spacing.small),
        verticalArrangement = Arrangement.spacedBy(Spacing.xSmall)
    ) {
        allRows.forEachIndexed { rowIndex, row ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = labels.getOrElse(rowIndex) { "" },
                    fontSize = 14.sp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier.width(56.dp)
                )
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    // The first option's left and the last option's right fall back to
                    // FocusRequester.Default, which leaves those edges to normal focus search.
                    // focusRequesters[index] needs at least one requester per option;
                    // DynamicFilterSection ensures this by sizing each list by the option count.
                    row.options.forEachIndexed { index, option ->
                        FilterOptionText(
                            option,
                            option == row.selectedOption,
                            row.onOptionSelected,
                            row.focusRequesters.getOrElse(index - 1) { FocusRequester.Default },
                            row.focusRequesters[index],
                            row.focusRequesters.getOrElse(index + 1) { FocusRequester.Default }
                        )
                    }
                }
            }
        }
    }
}

/**
 * 一个筛选选项；左右键在同一行的前后选项间移动。
 */
@Composable
fun FilterOptionText(
    option: String,
    selected: Boolean,
    onOptionSelected: (String) -> Unit,
    previousFocus: FocusRequester,
    focusRequester: FocusRequester,
    nextFocus: FocusRequester
) {
    Surface(
        onClick = { onOptionSelected(option) },
        modifier = Modifier
            .focusRequester(focusRequester)
            .focusProperties {
                left = previousFocus
                right = nextFocus
            }
    ) {
        // The selected option is bold in the primary color; the others are medium weight in white.
        // maxLines = 1 keeps each chip one line high.
        Text(
            text = option,
            fontSize = 16.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
            color = if (selected) MaterialTheme.colorScheme.primary else Color.White,
            maxLines = 1,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
        )
    }
}

/**
 * 网格末尾的加载更多单元：进入组合且当前未在加载时调用 onVisible。
 */
@Composable
fun LoadMoreItem(
    isLoading: Boolean,
    onVisible: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on isLoading, so onVisible runs when the item first composes and again each time
    // loading ends while the item is still composed. If a page finishes loading and the item stays
    // in the grid, the next request starts without the user scrolling.
    LaunchedEffect(isLoading) {
        if (!isLoading) {
            onVisible()
        }
    }
    Box(modifier = modifier.fillMaxWidth().height(48.dp), contentAlignment = Alignment.Center) {
        if (isLoading) {
            LoadingIndicator()
        } else {
            Text(text = "加载更多", fontSize = 14.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/**
 * 加载中提示。
 */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    // This text-only indicator is used both inside LoadMoreItem and on its own.
    Box(modifier = modifier.fillMaxWidth().padding(Spacing.large), contentAlignment = Alignment.Center) {
        Text(text = "加载中...", fontSize = 16.sp, color = Color.White)
    }
}

/*
 * Renders the watch-history screen as a chain of checks. HistoryPage collects UI state from
 * HistoryViewModel and UserViewModel and chooses a view by login state, then by loading and error.
 * Otherwise it shows a header and a six-column grid of HistoryItem cards. The header swaps between
 * a normal and a selection variant based on isSelectionMode, and its buttons call the view model's
 * selection methods directly. Item clicks either toggle selection or navigate to detail/{id}.
 * Scroll position lives in a PageStateManager keyed "history_page" and "history_grid"; it is
 * restored once after the first non-empty load and saved when the page is disposed.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import app.theme.Spacing
import com.quanonor.tvapp.data.models.HistoryItem
import com.quanonor.tvapp.data.models.LoginState
import com.quanonor.tvapp.ui.components.PageStateManager
import com.quanonor.tvapp.ui.components.rememberPageState
import com.quanonor.tvapp.ui.viewmodels.HistoryViewModel
import com.quanonor.tvapp.ui.viewmodels.UserViewModel
import androidx.navigation.NavHostController
import com.quanonor.tvapp.ui.components.EmptyState
import org.koin.androidx.compose.koinViewModel

/**
 * Screen entry point. The history view model defaults to a Koin-provided instance, while the user
 * view model must be passed in by the caller. Every new emission from either uiState flow
 * recomposes the whole page.
 */
@Composable
fun HistoryPage(
    navController: NavHostController,
    userViewModel: UserViewModel,
    modifier: Modifier = Modifier,
    historyViewModel: HistoryViewModel = koinViewModel()
) {
    // Both states are read through by-delegation, so each read sees the latest collected value.
    // This is also why the login-error branch below needs an explicit cast rather than a smart
    // cast.
    val historyState by historyViewModel.uiState.collectAsState()
    val userState by userViewModel.uiState.collectAsState()

    // 页面状态管理
    val pageStateManager = rememberPageState("history_page")

    // 使用管理的 grid 状态
    val lazyGridState = pageStateManager.rememberLazyGridState("history_grid")

    // 是否仍需在数据加载后恢复页面状态
    var shouldLoadData by remember { mutableStateOf(true) }

    // 历史数据或登录状态变化时检查是否需要恢复页面状态
    LaunchedEffect(historyState.historyItems.size, historyState.isLoading, userState.loginState) {
        // Restore runs at most once, and only when the user is not logged out, loading has
        // finished and there is at least one item. For example, a first run with size 0 and
        // isLoading true does nothing. A later run with size 12 and isLoading false passes and
        // performs the restore. Any later size change, such as after a delete, fails on
        // shouldLoadData and leaves scroll position alone.
        if (shouldLoadData &&
            userState.loginState !is LoginState.NotLoggedIn &&
            !historyState.isLoading &&
            historyState.historyItems.isNotEmpty()
        ) {
            // Cleared before restoring so that key changes which restart this effect cannot
            // trigger a second restore.
            shouldLoadData = false

            // 非阻塞地恢复页面状态
            if (pageStateManager.hasState) {
                // Skipped when nothing was saved, as on the first visit, so the grid keeps its
                // default position.
                pageStateManager.restoreStateNonBlocking()
            }
        }
    }

    // 页面状态保存
    pageStateManager.SaveStateOnDispose()

    // Full-screen black backdrop; every branch below fills it.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        // LoggingIn, NotLoggedIn and LoginError each get their own view. Any other login state
        // falls to else and is treated as logged in, showing the history.
        when (userState.loginState) {
            is LoginState.LoggingIn -> {
                LoadingContent(modifier = Modifier.fillMaxSize())
            }

            is LoginState.NotLoggedIn -> {
                // The only way forward from here is the "login" route; no history is requested or
                // shown in this branch.
                LoginPromptForHistory(
                    action = { navController.navigate("login") },
                    modifier = Modifier.fillMaxSize()
                )
            }

            is LoginState.LoginError -> {
                // The cast is needed because userState is a delegated property, which Kotlin will
                // not smart-cast inside the is-branch.
                ErrorContent(
                    modifier = Modifier.fillMaxSize(),
                    message = (userState.loginState as LoginState.LoginError).message
                )
            }

            else -> {
                // 已登录，显示历史记录
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(horizontal = 20.dp, vertical = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // 页面标题
                    HistoryHeader(
                        onBack = { navController.popBackStack() },
                        selectionMode = historyState.isSelectionMode,
                        selectedCount = historyState.selectedHistoryItems.size,
                        onEnterSelection = historyViewModel::enterSelectionMode,
                        onClear = historyViewModel::exitSelectionMode,
                        onSelectAll = historyViewModel::selectAllHistoryItems,
                        onDelete = historyViewModel::deleteSelectedHistoryItems,
                        modifier = Modifier.fillMaxWidth()
                    )

                    // Fixed 16 dp gap between the header and whichever content branch follows.
                    Spacer(modifier = Modifier.height(16.dp))

                    // 内容区域
                    when {
                        // Loading is checked first, so a stale error is hidden while a reload is
                        // in progress. An empty result is not handled here but inside
                        // HistoryContentGrid.
                        historyState.isLoading -> {
                            LoadingContent(modifier = Modifier.fillMaxSize())
                        }

                        // Reached only when not loading and an error message is present.
                        historyState.error != null -> {
                            // The elvis fallback gives the message parameter a non-null String,
                            // because the property read is not smart-cast after the null check.
                            ErrorContent(
                                modifier = Modifier.fillMaxSize(),
                                message = historyState.error ?: "未知错误"
                            )
                        }

                        else -> {
                            // 显示历史记录网格
                            HistoryContentGrid(
                                items = historyState.historyItems,
                                selectedIds = historyState.selectedHistoryItems,
                                enabled = historyState.isSelectionMode,
                                onItemClick = { item ->
                                    if (historyState.isSelectionMode) {
                                        // In selection mode a click only flips this item's id in
                                        // the selected set; it never navigates.
                                        historyViewModel.toggleHistoryItemSelection(item.id)
                                    } else {
                                        // Outside selection mode the item's numeric id goes
                                        // straight into the route, for example id 42 becomes
                                        // "detail/42".
                                        navController.navigate("detail/${item.id}")
                                    }
                                },
                                onItemFocus = {},
                                gridState = lazyGridState,
                                pageStateManager = pageStateManager,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Pure switch on selectionMode. onBack and onEnterSelection are used only by the normal header,
 * while onClear, onSelectAll, onDelete and selectedCount are used only by the selection header.
 */
@Composable
fun HistoryHeader(
    onBack: () -> Unit,
    selectionMode: Boolean,
    selectedCount: Int,
    onEnterSelection: () -> Unit,
    onClear: () -> Unit,
    onSelectAll: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    if (selectionMode) {
        HistorySelectionHeader(
            selectedCount = selectedCount,
            onClear = onClear,
            onSelectAll = onSelectAll,
            onDelete = onDelete,
            modifier = modifier
        )
    } else {
        HistoryNormalHeader(
            onBack = onBack,
            onEnterSelection = onEnterSelection,
            modifier = modifier
        )
    }
}

/**
 * Title bar with a back button and a "选择" button; pressing the latter hands control to the
 * selection header through onEnterSelection.
 */
@Composable
fun HistoryNormalHeader(
    onBack: () -> Unit,
    onEnterSelection: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Styling values are rebuilt on each composition; the selection header repeats the same shape,
    // colors and scale so the two headers match when swapped.
    val titleSize = 26.sp
    val tabShape = RoundedCornerShape(14.dp)
    val tabShapes = ClickableSurfaceDefaults.shape(shape = tabShape)
    val tabColors =
        ClickableSurfaceDefaults.colors(
            containerColor = Color.White.copy(alpha = 0.12f),
            contentColor = Color.White,
            focusedContainerColor = Color.White.copy(alpha = 0.24f),
            focusedContentColor = Color.White
        )
    // Focused buttons grow by 8 percent, which is how D-pad focus becomes visible on these
    // surfaces.
    val tabScale = ClickableSurfaceDefaults.scale(focusedScale = 1.08f)

    Row(
        modifier =
            modifier
                .height(64.dp)
                .padding(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Surface(
                onClick = onBack,
                shape = tabShapes,
                colors = tabColors,
                scale = tabScale
            ) {
                FontIcon(
                    unicode = FontAwesome.ArrowLeft,
                    contentDescription = "返回",
                    modifier = Modifier.padding(10.dp),
                    iconSize = 26.dp,
                    iconColor = Color.White
                )
            }
            Text(
                text = "观看历史",
                color = Color.White,
                fontSize = titleSize,
                fontWeight = FontWeight.SemiBold
            )
        }
        // Uses its own pink colors instead of tabColors, marking it as the header's primary
        // action.
        Surface(
            onClick = onEnterSelection,
            shape = tabShapes,
            colors =
                ClickableSurfaceDefaults.colors(
                    containerColor = Color(0xFFFB7299).copy(alpha = 0.85f),
                    contentColor = Color.White,
                    focusedContainerColor = Color(0xFFFB7299),
                    focusedContentColor = Color.White
                ),
            scale = tabScale
        ) {
            // Count 0 is passed because no selection exists yet in this mode.
            SelectionLabelContent(label = "选择", count = 0)
        }
    }
}

/**
 * Header shown while selecting. The cancel button exits selection mode, a label shows the current
 * count, and the select-all and delete actions sit on the right.
 */
@Composable
fun HistorySelectionHeader(
    selectedCount: Int,
    onClear: () -> Unit,
    onSelectAll: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    val tabShape = RoundedCornerShape(14.dp)
    val tabShapes = ClickableSurfaceDefaults.shape(shape = tabShape)
    val tabColors =
        ClickableSurfaceDefaults.colors(
            containerColor = Color.White.copy(alpha = 0.12f),
            contentColor = Color.White,
            focusedContainerColor = Color.White.copy(alpha = 0.24f),
            focusedContentColor = Color.White
        )
    val tabScale = ClickableSurfaceDefaults.scale(focusedScale = 1.08f)

    Row(
        modifier =
            modifier
                .height(64.dp)
                .padding(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Surface(
                onClick = onClear,
                shape = tabShapes,
                colors = tabColors,
                scale = tabScale
            ) {
                FontIcon(
                    unicode = FontAwesome.Xmark,
                    contentDescription = "取消选择",
                    modifier = Modifier.padding(10.dp),
                    iconSize = 26.dp,
                    iconColor = Color.White
                )
            }
            // The count comes straight from the size of the selected set, for example 3 selected
            // ids renders "已选择 3 项".
            Text(
                text = "已选择 $selectedCount 项",
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium
            )
        }
        // Groups the select-all and delete buttons at the right end, because the outer row uses
        // SpaceBetween.
        Row(
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.Top
        ) {
            // 全选
            Surface(
                onClick = onSelectAll,
                shape = tabShapes,
                colors =
                    ClickableSurfaceDefaults.colors(
                        containerColor = Color(0xFF4A4A4A).copy(alpha = 0.9f),
                        contentColor = Color.White,
                        focusedContainerColor = Color(0xFF5C5C5C),
                        focusedContentColor = Color.White
                    ),
                scale = tabScale
            ) {
                // Always enabled, even when every item is already selected; the result of
                // select-all is left to the view model.
                SelectionLabelContent(label = "全选", count = 0)
            }
            // 删除
            Surface(
                onClick = onDelete,
                enabled = selectedCount > 0,
                shape = tabShapes,
                colors = ClickableSurfaceDefaults.colors(
                    containerColor = if (selectedCount > 0) Color(0xFFD32F2F).copy(alpha = 0.9f) else Color.Gray.copy(alpha = 0.3f),
                    contentColor = Color.White,
                    focusedContainerColor = if (selectedCount > 0) Color(0xFFD32F2F) else Color.Gray,
                    focusedContentColor = Color.White
                ),
                scale = tabScale
            ) {
                // Delete is disabled and grey when nothing is selected. For example, with 0
                // selected, enabled is false and the container is grey at 0.3 alpha. With 2
                // selected, it is red at 0.9 alpha, turns solid red when focused, and the label
                // shows 2.
                SelectionLabelContent(label = "删除", count = selectedCount)
            }
        }
    }
}

/**
 * Grid of history cards. The enabled parameter carries selection mode rather than interactivity,
 * and each card derives isSelected by checking its id against selectedIds.
 */
@Composable
fun HistoryContentGrid(
    items: List<HistoryItem>,
    enabled: Boolean,
    selectedIds: Set<Int>,
    onItemClick: (HistoryItem) -> Unit,
    onItemFocus: (HistoryItem) -> Unit,
    gridState: LazyGridState,
    pageStateManager: PageStateManager,
    modifier: Modifier = Modifier
) {
    // An empty list shows EmptyState instead of the grid, including after the last items are
    // deleted. Because no grid is composed, gridState is not attached in this case.
    if (items.isEmpty()) {
        EmptyState(
            modifier = modifier,
            message = "暂无观看历史"
        )
    } else {
        // Six fixed columns whatever the screen width. focusGroup makes the grid a single focus
        // group for D-pad traversal. Spacing comes from the shared Spacing.ContentPadding values
        // so it matches other content grids.
        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier =
                modifier
                    .focusGroup()
                    .graphicsLayer(),
            state = gridState,
            contentPadding = Spacing.ContentPadding.paddingValues,
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(Spacing.ContentPadding.verticalSpacing),
            horizontalArrangement = Arrangement.spacedBy(Spacing.ContentPadding.horizontalSpacing),
            content = {
                items(items) { item ->
                    HistoryGridItem(
                        item = item,
                        isSelected = item.id in selectedIds,
                        isSelectionMode = enabled,
                        pageStateManager = pageStateManager,
                        onClick = { onItemClick(item) },
                        onFocus = { onItemFocus(item) }
                    )
                }
            }
        )
    }
}

/*
 * Renders the favorites (following) screen of a TV app: a header bar and a six-column grid of
 * followed items, both driven by state flows from HistoryViewModel and UserViewModel.
 * FavoritesPage decides what to show from the login state first and the history loading or error
 * state second. FavoritesHeader switches between a normal bar and a selection bar based on the
 * view model's selection flag. The selection count, the selected ids and the grid's item callbacks
 * all route back to the same HistoryViewModel. PageStateManager supplies the grid's scroll state
 * and per-item modifiers, and stores them when the page is disposed.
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
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import com.quanonor.tvapp.data.models.LoginState
import com.quanonor.tvapp.data.models.FollowingItem
import com.quanonor.tvapp.ui.components.main.MainTabAction
import com.quanonor.tvapp.ui.components.PageStateManager
import com.quanonor.tvapp.ui.components.EmptyState
import com.quanonor.tvapp.ui.components.FollowingCard
import com.quanonor.tvapp.ui.components.rememberPageState
import com.quanonor.tvapp.ui.viewmodels.HistoryViewModel
import com.quanonor.tvapp.ui.viewmodels.UserViewModel
import app.theme.Spacing
import org.koin.androidx.compose.koinViewModel

@Composable
fun FavoritesHeader(
    onTitleClick: () -> Unit,
    isSelectionMode: Boolean,
    selectedCount: Int,
    onEnterSelection: () -> Unit,
    onExitSelection: () -> Unit,
    onSelectAll: () -> Unit,
    onUnfollow: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only one bar is shown at a time, so the callbacks of the other bar are ignored while it is
    // hidden; toggling isSelectionMode in the view model swaps them on the next recomposition.
    if (isSelectionMode) {
        FavoritesSelectionHeader(
            count = selectedCount,
            onCancel = onExitSelection,
            onSelectAll = onSelectAll,
            onUnfollow = onUnfollow,
            modifier = modifier
        )
    } else {
        FavoritesNormalHeader(
            onTitleClick = onTitleClick,
            onEnterSelection = onEnterSelection,
            modifier = modifier
        )
    }
}

@Composable
fun FavoritesNormalHeader(
    onTitleClick: () -> Unit,
    onEnterSelection: () -> Unit,
    modifier: Modifier = Modifier
) {
    // SpaceBetween pushes the title group to the left edge and the batch-manage button to the
    // right edge of the 64 dp bar.
    Row(
        modifier = modifier
            .height(64.dp)
            .padding(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Focused state raises the container alpha from 0.12 to 0.24 and scales the button to
            // 1.08, which is the only cue a D-pad user gets about where focus is.
            Surface(
                onClick = onTitleClick,
                shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(14.dp)),
                colors = ClickableSurfaceDefaults.colors(
                    containerColor = Color.White.copy(alpha = 0.12f),
                    contentColor = Color.White,
                    focusedContainerColor = Color.White.copy(alpha = 0.24f),
                    focusedContentColor = Color.White
                ),
                scale = ClickableSurfaceDefaults.scale(focusedScale = 1.08f),
                content = favoritesBackLabel
            )

            Text(
                text = "追番列表",
                color = Color.White,
                fontSize = 26.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        // This button calls onEnterSelection, which FavoritesPage wires to turn on the view
        // model's selection mode so that FavoritesSelectionHeader replaces this bar.
        Surface(
            onClick = onEnterSelection,
            shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(14.dp)),
            colors = ClickableSurfaceDefaults.colors(
                containerColor = Color(0xFFFB7299).copy(alpha = 0.85f),
                contentColor = Color.White,
                focusedContainerColor = Color(0xFFFB7299),
                focusedContentColor = Color.White
            ),
            scale = ClickableSurfaceDefaults.scale(focusedScale = 1.08f),
            content = favoritesBatchManageLabel
        )
    }
}

@Composable
fun FavoritesSelectionHeader(
    count: Int,
    onCancel: () -> Unit,
    onSelectAll: () -> Unit,
    onUnfollow: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Uses the same height and padding as the normal bar, so switching modes does not shift the
    // grid below it.
    Row(
        modifier = modifier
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
                onClick = onCancel,
                shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(14.dp)),
                colors = ClickableSurfaceDefaults.colors(
                    containerColor = Color.White.copy(alpha = 0.12f),
                    contentColor = Color.White,
                    focusedContainerColor = Color.White.copy(alpha = 0.24f),
                    focusedContentColor = Color.White
                ),
                scale = ClickableSurfaceDefaults.scale(focusedScale = 1.08f),
                content = favoritesCancelLabel
            )

            // count is the size of the view model's selected set, so it updates as cards are
            // toggled in the grid.
            Text(
                text = "已选择 $count 项",
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium
            )
        }

        // Top alignment keeps both action buttons aligned to their upper edge even if a focused
        // button scales up.
        Row(
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.Top
        ) {
            Surface(
                onClick = onSelectAll,
                shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(14.dp)),
                colors = ClickableSurfaceDefaults.colors(
                    containerColor = Color(0xFF4A4A4A).copy(alpha = 0.9f),
                    contentColor = Color.White,
                    focusedContainerColor = Color(0xFF5C5C5C),
                    focusedContentColor = Color.White
                ),
                scale = ClickableSurfaceDefaults.scale(focusedScale = 1.08f),
                content = favoritesSelectAllLabel
            )

            // The unfollow button is disabled and greyed out at zero selections, so onUnfollow can
            // only be reached with at least one item selected; for example count = 0 gives a grey
            // container at alpha 0.3, while count = 2 gives the red container.
            Surface(
                onClick = onUnfollow,
                enabled = count > 0,
                shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(14.dp)),
                colors = ClickableSurfaceDefaults.colors(
                    containerColor = if (count > 0) Color(0xFFD32F2F).copy(alpha = 0.9f) else Color.Gray.copy(alpha = 0.3f),
                    contentColor = Color.White,
                    focusedContainerColor = if (count > 0) Color(0xFFD32F2F) else Color.Gray,
                    focusedContentColor = Color.White
                ),
                scale = ClickableSurfaceDefaults.scale(focusedScale = 1.08f)
            ) {
                Text("取消追番")
            }
        }
    }
}

@Composable
fun FavoritesPage(
    navController: NavController,
    userViewModel: UserViewModel,
    modifier: Modifier = Modifier,
    historyViewModel: HistoryViewModel = koinViewModel()
) {
    // The State object itself is kept as well as its delegated value, because ItemSelectionHandler
    // takes the State and can read the latest value when a card is clicked rather than the value
    // from this composition.
    val historyUiState = historyViewModel.uiState.collectAsState()
    val historyState by historyUiState
    val userState by userViewModel.uiState.collectAsState()
    // The string keys identify this page's saved state and its grid scroll position inside the
    // page state manager, so they must stay the same across recompositions for the scroll position
    // to be restored.
    val pageState = rememberPageState("favorites_page")
    val gridState = pageState.rememberLazyGridState("favorites_grid")

    var showPage by remember { mutableStateOf(true) }

    // The effect restarts whenever the number of following items, the loading flag or the login
    // state changes, so the page's selection state is reset after a reload, a removal or a login
    // change. The history and user snapshots from that composition are passed in.
    LaunchedEffect(
        key1 = historyState.followingItems.size,
        key2 = historyState.isLoading,
        key3 = userState.loginState
    ) {
        pageState.resetSelection(
            shouldReset = showPage,
            currentUserState = userState,
            currentHistoryState = historyState
        )
    }

    // Registers saving of the page state when this composable leaves the composition, so the grid
    // position can be restored when the page is shown again.
    pageState.SaveStateOnDispose()

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        // Branches are checked in order, so a login in progress or a missing or failed login
        // always hides the favorites content; any other login state falls through to the header
        // and grid.
        when {
            userState.loginState is LoginState.LoggingIn -> {
                LoadingContent(modifier = Modifier.fillMaxSize())
            }
            userState.loginState is LoginState.NotLoggedIn -> {
                LoginPromptForFollowing(
                    onLogin = MainTabAction(navController, 3),
                    modifier = Modifier.fillMaxSize()
                )
            }
            userState.loginState is LoginState.LoginError -> {
                // An explicit cast is needed because loginState is read through a delegated
                // property, which Kotlin cannot smart-cast even after the is-check above.
                val error = userState.loginState as LoginState.LoginError
                ErrorContent(
                    message = error.message,
                    modifier = Modifier.fillMaxSize()
                )
            }
            else -> {
                // Header, spacer and content are stacked from the top, and the content fills
                // whatever height is left below the 64 dp header and 16 dp spacer.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 20.dp, vertical = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Every header callback is built from historyViewModel, so selection mode, the
                    // selected count and the unfollow action all act on the same view model state
                    // that the grid reads.
                    FavoritesHeader(
                        onTitleClick = MainTabAction(navController, 4),
                        isSelectionMode = historyState.isSelectionMode,
                        selectedCount = historyState.selectedFollowingItems.size,
                        onEnterSelection = HistorySelectionModeAction(historyViewModel),
                        onExitSelection = ExitSelectionModeAction(historyViewModel),
                        onSelectAll = SelectAllFollowingAction(historyViewModel),
                        onUnfollow = UnfollowSelectedFunction(historyViewModel),
                        modifier = Modifier.fillMaxWidth()
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    when {
                        // Loading is checked before error, so a stale error message stays hidden
                        // while a new load is running.
                        historyState.isLoading -> {
                            LoadingContent(modifier = Modifier.fillMaxSize())
                        }
                        historyState.error != null -> {
                            ErrorContent(
                                message = historyState.error ?: "未知错误",
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                        else -> {
                            // Short click goes through ItemSelectionHandler, which receives the
                            // live state so it can react to the current selection mode; long click
                            // goes straight to the unfollow function for that single item.
                            FollowingContentGrid(
                                list = historyState.followingItems,
                                selectionMode = historyState.isSelectionMode,
                                selectedIds = historyState.selectedFollowingItems,
                                onItemClick = ItemSelectionHandler(historyViewModel, navController, historyUiState, 0),
                                onItemLongClick = UnfollowAnimeFunction(historyViewModel),
                                onRefresh = MainTabAction(navController, 5),
                                state = gridState,
                                pageState = pageState,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun FollowingContentGrid(
    list: List<FollowingItem>,
    selectionMode: Boolean,
    selectedIds: Set<Int>,
    onItemClick: (FollowingItem) -> Unit,
    onItemLongClick: (FollowingItem) -> Unit,
    onRefresh: () -> Unit,
    state: LazyGridState,
    pageState: PageStateManager,
    modifier: Modifier = Modifier
) {
    // An empty list shows the empty-state message instead of an empty grid, so the grid never has
    // zero items to focus.
    if (list.isEmpty()) {
        EmptyState(
            message = "暂无追番记录",
            modifier = modifier
        )
    } else {
        // Six fixed columns, so 13 items lay out as rows of 6, 6 and 1. focusGroup keeps D-pad
        // focus movement grouped within the grid, and clip = false lets anything drawn past the
        // grid bounds stay visible instead of being cut off.
        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = modifier.focusGroup().graphicsLayer(clip = false),
            state = state,
            contentPadding = Spacing.ContentPadding.paddingValues,
            verticalArrangement = Arrangement.spacedBy(Spacing.ContentPadding.verticalSpacing),
            horizontalArrangement = Arrangement.spacedBy(Spacing.ContentPadding.horizontalSpacing)
        ) {
            // Items are keyed by id, so ids must be unique within the list because lazy grids
            // reject duplicate keys. Selection membership and the page-state item modifier use
            // stableId instead, so a card shows as selected only when its stableId is in
            // selectedIds.
            itemsIndexed(
                items = list,
                key = { _, item -> item.id }
            ) { _, item ->
                FollowingCard(
                    item = item,
                    onClick = { onItemClick(item) },
                    onLongClick = { onItemLongClick(item) },
                    isSelected = item.stableId in selectedIds,
                    enableSelection = selectionMode,
                    modifier = pageState.Item(
                        key = item.stableId,
                        itemFocusable = true
                    )
                )
            }
        }
    }
}

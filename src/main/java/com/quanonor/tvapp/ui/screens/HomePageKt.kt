/*
 * HomePage reads the home view model's state and ties a named page state to the main view model
 * for its vertical list. It starts a one-time refresh and, for each error message, an error task.
 * It then stacks three layers in one Box: a centered loading text while loading, the responsive
 * home content, and a centered empty message once loading has ended with no category highlights.
 * SectionTitle draws a bold title over a fixed grey subtitle.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import app.theme.Spacing
import com.quanonor.tvapp.ui.viewmodels.HomeViewModel
import com.quanonor.tvapp.ui.viewmodels.MainViewModel
import androidx.navigation.NavHostController
import com.quanonor.tvapp.ui.components.rememberPageState
import org.koin.androidx.compose.koinViewModel

@Composable
fun HomePage(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    homeViewModel: HomeViewModel = koinViewModel(),
    mainViewModel: MainViewModel = koinViewModel()
) {
    // The State object itself is kept because HomeBoxContent receives it, so that function reads
    // the state itself rather than being handed a snapshot.
    val homeState = homeViewModel.uiState.collectAsState()
    val uiState by homeState

    // 页面状态管理器
    val listState = rememberPageState("home_page", mainViewModel)

    // 使用 rememberLazyListState 来管理纵向滚动状态
    val lazyListState = listState.rememberLazyListState("home_list")

    listState.SaveStateOnDispose()

    // Keyed on Unit, so the refresh task starts once when HomePage enters composition and
    // recompositions do not restart it.
    LaunchedEffect(Unit, com.quanonor.tvapp.ui.screens.SuspendRefreshTask(listState))

    // Keyed on the message text, so a new message restarts the task. When errorMessage turns null,
    // this effect leaves composition and its coroutine is cancelled.
    uiState.errorMessage?.let { error ->
        LaunchedEffect(error, ErrorMessageTask(error))
    }

    // 主界面内容
    Box(
        modifier = modifier
            .background(androidx.compose.ui.graphics.Color.Transparent)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // 加载状态
        if (uiState.isLoading) {
            // Box children draw in order, so this loading layer sits beneath the content layer and
            // the empty-state layer drawn after it.
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "加载中，请稍候…",
                    color = androidx.compose.ui.graphics.Color.White,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }

        // 首页内容（响应式）
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            HomeBoxContent(lazyListState, homeState, listState, navController)
        }

        // 空状态
        if (!uiState.isLoading && uiState.categoryHighlights.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "暂无推荐内容",
                    color = androidx.compose.ui.graphics.Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

@Composable
fun SectionTitle(title: String, modifier: Modifier = Modifier) {
    // Only vertical padding from Spacing is applied, and spacedBy puts a Spacing.xSmall gap
    // between the title and the subtitle.
    Column(
        modifier = modifier.padding(
            start = 0.dp,
            top = Spacing.CompactPadding.compactSpacing,
            end = 0.dp,
            bottom = Spacing.CompactPadding.compactGap
        ),
        verticalArrangement = Arrangement.spacedBy(Spacing.xSmall),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = androidx.compose.ui.graphics.Color.White,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        )
        val subtitle = "分类精选"
        if (subtitle.isNotBlank()) {
            Text(
                text = subtitle,
                color = androidx.compose.ui.graphics.Color(0xFFB0B0B0),
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

package com.quanonor.tvapp.ui.screens.main

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.alpha
import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.tv.material3.Button
import com.quanonor.tvapp.ui.components.AnnouncementDialog
import com.quanonor.tvapp.ui.screens.HomePage
import com.quanonor.tvapp.ui.components.main.MainNavigationTabs
import com.quanonor.tvapp.ui.components.main.TopStatusBar
import com.quanonor.tvapp.ui.viewmodels.MainViewModel
import com.quanonor.tvapp.ui.viewmodels.UserViewModel

/** 启动时连接服务器的页面。 */
@Composable
fun InitializingScreen() {
    Box(modifier = Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(text = "正在连接服务器...", fontSize = 18.sp, color = Color.White)
            ProgressBarWithAnimation()
        }
    }
}

/** 内容加载中的页面。 */
@Composable
fun LoadingScreen() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(text = "加载中...", fontSize = 16.sp, color = Color.White)
            ProgressBarWithAnimation()
        }
    }
}

/** 来回移动的进度条。 */
@Composable
fun ProgressBarWithAnimation() {
    val offset by rememberInfiniteTransition(label = "progress").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Reverse),
        label = "offset"
    )
    Box(modifier = Modifier.width(240.dp).height(4.dp).clip(RoundedCornerShape(2.dp)).background(Color.White.copy(alpha = 0.2f))) {
        Box(modifier = Modifier.fillMaxWidth(0.3f + 0.7f * offset).fillMaxHeight().background(Color(0xFF2979FF)))
    }
}

/**
 * 主页面：顶部状态栏、导航标签、当前标签的内容、公告弹窗；在主页按返回键先提示，2 秒内再按一次退出。
 */
@Composable
fun MainScreen(
    navController: NavHostController,
    mainViewModel: MainViewModel,
    userViewModel: UserViewModel,
    onExit: () -> Unit
) {
    val mainUiState by mainViewModel.uiState.collectAsState()
    val userUiState by userViewModel.uiState.collectAsState()
    var showExitPrompt by remember { mutableStateOf(false) }
    // 公告每次启动只弹一次：从详情等页面返回时不再弹出
    val showAnnouncement = rememberSaveable { mutableStateOf(false) }
    var announcementChecked by rememberSaveable { mutableStateOf(false) }
    val announcement = mainUiState.appConfig?.announcement

    LaunchedEffect(announcement) {
        if (announcement != null && !announcementChecked) {
            announcementChecked = true
            AnnouncementVisibilityUpdater(announcement, showAnnouncement)
        }
    }

    BackHandler {
        if (showExitPrompt) onExit() else showExitPrompt = true
    }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Column(modifier = Modifier.fillMaxSize().padding(horizontal = 48.dp, vertical = 24.dp)) {
            TopStatusBar(navController, userUiState)
            MainNavigationTabs(
                selectedIndex = mainUiState.selectedMainTab,
                onTabSelected = { mainViewModel.selectMainTabAndReset(it) },
                viewModel = mainViewModel,
                modifier = Modifier
            )
            val configError = mainUiState.configError
            if (configError != null) {
                Column(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
                ) {
                    Text(text = configError, fontSize = 18.sp, color = Color.White)
                    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                        Button(onClick = { mainViewModel.reloadConfig() }, content = retryButtonContent)
                        Button(onClick = onExit, content = exitAppButtonContent)
                    }
                }
            } else {
                MainContent(mainUiState.selectedMainTab, navController, mainViewModel, Modifier.weight(1f))
            }
        }
        if (showExitPrompt) {
            ExitPrompt(onTimeout = { showExitPrompt = false }, modifier = Modifier.align(Alignment.BottomCenter))
        }
    }

    if (showAnnouncement.value && announcement != null) {
        AnnouncementDialog(announcement = announcement, onDismiss = { showAnnouncement.value = false })
    }
}

/** 按选中的标签显示内容：0 推荐，1 专题，其余为分类。 */
@Composable
fun MainContent(
    selectedTab: Int,
    navController: NavHostController,
    mainViewModel: MainViewModel,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier.fillMaxWidth()) {
        when (selectedTab) {
            0 -> {
                HomePage(navController, mainViewModel = mainViewModel)
            }
            1 -> {
                // 专题（TopicScreen）
            }
            else -> {
                // 分类（CategoryPage.DynamicCategoryPage），selectedTab - 2 为分类下标
            }
        }
    }
}

/** 退出提示：淡入显示，2 秒后调用 onTimeout。 */
@Composable
fun ExitPrompt(onTimeout: () -> Unit, modifier: Modifier = Modifier) {
    val alphaState = remember { mutableFloatStateOf(0f) }
    val alpha by animateFloatAsState(targetValue = alphaState.floatValue, animationSpec = tween(200), label = "exitPromptAlpha")
    LaunchedEffect(Unit) {
        AlphaStateResetter(alphaState)
        DelayedInvokeAction(onTimeout)
    }
    Box(
        modifier = modifier
            .padding(bottom = 48.dp)
            .alpha(alpha)
            .clip(RoundedCornerShape(24.dp))
            .background(Color.White.copy(alpha = 0.15f))
            .padding(horizontal = 24.dp, vertical = 12.dp)
    ) {
        Text(text = "再按一次返回键退出应用", fontSize = 16.sp, color = Color.White)
    }
}

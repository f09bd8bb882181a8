/*
 * Builds the app's navigation graph and the update dialog that sits on top of it. Koin supplies
 * the user and update view models. Each route creates a destination class with its dependencies
 * and calls it with the current scope and back stack entry. The one UserViewModel is passed to
 * several destinations, so they share its login state. The dialog is drawn after the NavHost from
 * the collected update state.
 */
package app.navigation

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.quanonor.tvapp.ui.viewmodels.UpdateViewModel
import com.quanonor.tvapp.ui.viewmodels.UserViewModel

@Composable
fun AppNavigation(
    navController: NavHostController,
    onExit: () -> Unit
) {
    // 获取ViewModel - 使用Koin
    val userViewModel: UserViewModel = org.koin.androidx.compose.koinViewModel()
    // Both view models are obtained once at graph level, so every destination handed userViewModel
    // works on this same instance.
    val updateViewModel: UpdateViewModel = org.koin.androidx.compose.koinViewModel()
    
    // 启动时检查更新
    LaunchedEffect(Unit) {
        // 延迟2秒检查更新
        kotlinx.coroutines.delay(2000)
        // Keyed on Unit, this runs once when AppNavigation enters composition: it waits 2000 ms,
        // then checks for an update, and recomposition does not restart it.
        updateViewModel.checkForUpdate()
    }

    // 监听更新状态
    val updateState by updateViewModel.uiState.collectAsState()
    
    // Every transition uses tween(0) with a zero horizontal offset, or ExitTransition.None, so
    // screen changes are instant. The home tab route is where the graph starts.
    NavHost(
        navController = navController,
        startDestination = NavScreen.Main.HomeTab.route,
        enterTransition = {
            fadeIn(animationSpec = tween(0)) + slideInHorizontally(
                initialOffsetX = { 0 },
                animationSpec = tween(0)
            )
        },
        exitTransition = {
            ExitTransition.None // 直接切换，无动画
        },
        popEnterTransition = {
            fadeIn(animationSpec = tween(0)) + slideInHorizontally(
                initialOffsetX = { 0 },
                animationSpec = tween(0)
            )
        },
        popExitTransition = {
            ExitTransition.None // 直接切换，无动画
        }
    ) {
        // HOME
        composable(NavScreen.Main.HomeTab.route) {
            // Each destination's invoke takes the AnimatedContentScope (this) and the
            // NavBackStackEntry (it).
            HomeDestination(navController, userViewModel, onExit)(this, it)
        }

        // SEARCH
        composable(NavScreen.Main.SearchTab.route) {
            MainDestination(navController)(this, it)
        }

        // 专题详情
        composable(NavScreen.Main.Topic.routeTemplate) {
            TopicDestination(navController)(this, it)
        }

        // 视频详情 / 播放页面
        composable(
            NavScreen.Main.VideoPlayer.routeTemplate,
            arguments = listOf(navArgument("id") { type = NavType.IntType })
        ) {
            // Only this route declares a typed argument, parsing "id" as an Int.
            VideoPlayerDestination(navController)(this, it)
        }

        // 观看历史
        composable(NavScreen.Main.ProfileTab.route) {
            ProfileDestination(navController, userViewModel)(this, it)
        }
        // 追番
        composable(NavScreen.Main.SettingsTab.route) {
            SettingsDestination(navController, userViewModel)(this, it)
        }

        // 登录页面
        composable(NavScreen.Login.route) {
            LoginDestination(navController, userViewModel)(this, it)
        }

        // Member Info Page
        composable(NavScreen.Main.UserCard.route) {
            UserCardDestination(userViewModel, navController)(this, it)
        }

        // My Page
        composable(NavScreen.Main.TopicTab.route) {
            TopicDetailDestination(userViewModel, navController)(this, it)
        }
    }

    // 更新弹窗 - 在NavHost外面，这样可以在任何页面显示
    updateState.updateInfo?.let { updateInfo ->
        if (updateState.showUpdateDialog) {
            // The dialog shows only when updateInfo is non-null and showUpdateDialog is true.
            // Dismissing it calls hideUpdateDialog.
            com.quanonor.tvapp.ui.components.UpdateDialog(
                updateInfo = updateInfo,
                onDismiss = {
                    updateViewModel.hideUpdateDialog()
                }
            )
        }
    }
}

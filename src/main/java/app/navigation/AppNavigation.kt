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
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.quanonor.tvapp.ui.components.UpdateDialog
import com.quanonor.tvapp.ui.viewmodels.UpdateViewModel
import com.quanonor.tvapp.ui.viewmodels.UserViewModel

@Composable
fun AppNavigation(
    navController: NavHostController,
    onLogin: () -> Unit
) {
    // 获取ViewModel - 使用Koin
    val userViewModel: UserViewModel = org.koin.androidx.compose.koinViewModel()
    // Both view models are obtained once here. The one UserViewModel is passed to every
    // destination below, so login state is shared across tabs.
    val updateViewModel: UpdateViewModel = org.koin.androidx.compose.koinViewModel()
    
    // 启动时检查更新
    LaunchedEffect(Unit) {
        // 延迟2秒检查更新
        kotlinx.coroutines.delay(2000)
        // Keyed on Unit, so the check runs once per entry into composition, 2000 ms later. Leaving
        // composition first cancels it before it fires.
        updateViewModel.checkForUpdate()
    }
    
    // 监听更新状态
    val updateState by updateViewModel.uiState.collectAsState()
    
    // Zero-duration tweens and a zero horizontal offset make enter and pop-enter instant, matching
    // the None exits.
    NavHost(
        navController = navController,
        startDestination = NavScreen.Login.route,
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
        // 入口页面
        composable(NavScreen.Login.route) {
            // Login is the start destination; onLogin is handed through to it.
            LoginDestination(navController, userViewModel, onLogin)(this, it)
        }

        // 注册页面
        composable(NavScreen.Register.route) {
            RegisterDestination(navController, userViewModel)(this, it)
        }

        // HOME
        composable(NavScreen.Main.HomeTab.route) {
            HomeDestination(navController, userViewModel)(this, it)
        }

        // Each tab is a nested graph. Its route is the tab's route and its start is the tab's
        // routeTemplate, so navigating to a tab route opens that tab's first screen.
        navigation(
            startDestination = NavScreen.Main.SearchTab.routeTemplate,
            route = NavScreen.Main.SearchTab.route
        ) {
            // SEARCH
            composable(NavScreen.Main.SearchTab.routeTemplate) {
                MainDestination(navController)(this, it)
            }

            // 话题详情页面
            composable(NavScreen.Main.Topic.routeTemplate) {
                // Topic and VideoPlayer are declared again in each tab graph below, so changing
                // their arguments means editing every copy.
                TopicDestination(navController)(this, it)
            }

            // 视频播放页面
            composable(NavScreen.Main.VideoPlayer.routeTemplate) {
                VideoPlayerDestination(navController)(this, it)
            }
        }

        navigation(
            startDestination = NavScreen.Main.SettingsTab.routeTemplate,
            route = NavScreen.Main.SettingsTab.route
        ) {
            // FAVORITES
            composable(NavScreen.Main.SettingsTab.routeTemplate) {
                SettingsDestination(navController, userViewModel)(this, it)
            }

            // Topic details
            composable(NavScreen.Main.Topic.routeTemplate) {
                TopicDestination(navController)(this,it)
            }

            // Video Player
            composable(NavScreen.Main.VideoPlayer.routeTemplate) {
                VideoPlayerDestination(navController)(this,it)
            }
        }

        navigation(
            startDestination = NavScreen.Main.ProfileTab.routeTemplate,
            route = NavScreen.Main.ProfileTab.route
        ) {
            // HISTORY
            composable(NavScreen.Main.ProfileTab.routeTemplate) {
                ProfileDestination(navController, userViewModel)(this, it)
            }

            // Topic details
            composable(NavScreen.Main.Topic.routeTemplate) {
                TopicDestination(navController)(this,it)
            }

            // Video Player
            composable(NavScreen.Main.VideoPlayer.routeTemplate) {
                VideoPlayerDestination(navController)(this,it)
            }
        }

        navigation(
            startDestination = NavScreen.Main.TopicTab.routeTemplate,
            route = NavScreen.Main.TopicTab.route
        ) {
            // My Page
            composable(NavScreen.Main.TopicTab.routeTemplate) {
                // This graph starts at TopicDetailDestination, which renders MyPage. Its
                // Favorites, History and UserCard callbacks reach routes registered in this same
                // graph.
                TopicDetailDestination(
                    userViewModel,
                    navController
                )(this, it)
            }

            // Topic details
            composable(NavScreen.Main.Topic.routeTemplate) {
                TopicDestination(navController)(this,it)
            }

            // Video Player
            composable(NavScreen.Main.VideoPlayer.routeTemplate) {
                VideoPlayerDestination(navController)(this,it)
            }

            // Favorites
            composable(NavScreen.Main.SettingsTab.routeTemplate) {
                // The SettingsTab and ProfileTab templates are declared here as well as in their
                // own graphs.
                SettingsDestination(navController, userViewModel)(this,it)
            }

            // History
            composable(NavScreen.Main.ProfileTab.routeTemplate) {
                ProfileDestination(navController, userViewModel)(this,it)
            }

            // Member Info Page
            composable(NavScreen.Main.UserCard.routeTemplate) {
                UserCardDestination(userViewModel, navController)(this,it)
            }
        }
    }
    
    // 更新弹窗 - 在NavHost外面，这样可以在任何页面显示
    updateState.updateInfo?.let { updateInfo ->
        if (updateState.showUpdateDialog) {
            // Drawn after NavHost so the dialog overlays whichever screen is current. It appears
            // only when updateInfo is non-null and showUpdateDialog is true.
            com.quanonor.tvapp.ui.components.UpdateDialog(
                updateInfo = updateInfo,
                onDismiss = {
                    updateViewModel.dismissUpdateDialog()
                }
            )
        }
    }
}

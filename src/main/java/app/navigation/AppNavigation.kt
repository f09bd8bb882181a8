package app.navigation

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
    
    // Zero-duration tweens and a zero horizontal offset make enter and pop-enter instant, matching
    // the None exits.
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
            HomeDestination(navController, userViewModel, onExit)(this, it)
        }

        // 视频详情 / 播放页面
        composable(
            NavScreen.Main.VideoPlayer.routeTemplate,
            arguments = listOf(navArgument("id") { type = NavType.IntType })
        ) {
            VideoPlayerDestination(navController)(this, it)
        }
    }
}

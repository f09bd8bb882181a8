/*
 * Chooses the activity's top-level page from its uiState inside the app theme: the error page, the
 * navigation graph or the initializing screen.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.theme.TvAppTheme
import com.quanonor.tvapp.MainActivity
import com.quanonor.tvapp.ui.components.NetworkErrorPage
import com.quanonor.tvapp.ui.screens.main.InitializingScreen

/**
 * 连接中显示初始化页，连接失败显示网络错误页（重试 / 退出），连接成功显示应用导航。
 */
@Composable
fun MainScreenContent(activity: MainActivity) {
    TvAppTheme {
        when (val state = activity.uiState.value) {
            is ConnectErrorState -> NetworkErrorPage(
                message = state.message,
                onRetry = { ActivityAction(activity, 1).invoke() },
                onExit = { ActivityAction(activity, 0).invoke() }
            )
            SuccessState.INSTANCE -> {
                // rememberNavController is called only in the success branch, so leaving and
                // re-entering that state starts a new back stack.
                val navController = rememberNavController()
                AppNavigation(navController, onExit = { ActivityAction(activity, 0).invoke() })
            }
            else -> InitializingScreen()
        }
    }
}

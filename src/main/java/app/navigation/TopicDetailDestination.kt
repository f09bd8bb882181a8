/*
 * Wraps MyPage as a route and turns its menu callbacks into navigate calls to fixed routes. Shared
 * cache opens ProfileTab, settings opens SettingsTab, cache video opens Login, and security
 * settings opens UserCard, while the about callback does nothing. Every target is pushed on top of
 * this entry, so back returns here.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quanonor.tvapp.ui.screens.MyPage
import com.quanonor.tvapp.ui.viewmodels.UserViewModel

class TopicDetailDestination(private val userViewModel: UserViewModel, private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        MyPage(
            userViewModel = userViewModel,
            onSharedCacheClick = { navController.navigate(NavScreen.Main.ProfileTab.route) },
            onSettingsClick = { navController.navigate(NavScreen.Main.SettingsTab.route) },
            onAboutClick = { },
            onCacheVideoClick = { navController.navigate(NavScreen.Login.route) },
            onSecuritySettingsClick = { navController.navigate(NavScreen.Main.UserCard.route) }
        )
    }
}

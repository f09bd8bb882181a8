/*
 * Wraps HistoryPage as a route and passes it the shared controller and UserViewModel unchanged.
 * The scope and back stack entry are accepted only to fit the graph's invoke convention.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quanonor.tvapp.ui.screens.HistoryPage
import com.quanonor.tvapp.ui.viewmodels.UserViewModel

class ProfileDestination (private val navController: NavHostController, private val userViewModel: UserViewModel) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        HistoryPage(navController, userViewModel)
    }
}

/*
 * Composable navigation destination for the home route; it gets a MainViewModel from Koin and
 * hands it, with the passed-in UserViewModel, to MainScreen.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quanonor.tvapp.ui.screens.main.MainScreen
import com.quanonor.tvapp.ui.viewmodels.MainViewModel
import com.quanonor.tvapp.ui.viewmodels.UserViewModel

class HomeDestination(
    private val navController: NavHostController,
    private val userViewModel: UserViewModel,
    private val onExit: () -> Unit
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // koinViewModel keeps the instance in the current ViewModelStoreOwner, so recomposition
        // reuses it even though appModule registers MainViewModel as a factory.
        val mainViewModel: MainViewModel = org.koin.androidx.compose.koinViewModel()
        MainScreen(navController, mainViewModel, userViewModel, onExit)
    }
}

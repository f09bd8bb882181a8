/*
 * Composable destination for the login route, showing the QR login page backed by the given
 * UserViewModel.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quanonor.tvapp.ui.screens.QRLoginPage
import com.quanonor.tvapp.ui.viewmodels.UserViewModel

/**
 * userViewModel is passed in rather than resolved here, so the caller decides which instance the
 * login page updates.
 */
class LoginDestination(private val navController: NavHostController, private val userViewModel: UserViewModel) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Back and a finished login both return to the page that opened the login.
        QRLoginPage(
            onBackClick = { navController.popBackStack() },
            onLoginSuccess = { navController.popBackStack() },
            userViewModel = userViewModel
        )
    }
}

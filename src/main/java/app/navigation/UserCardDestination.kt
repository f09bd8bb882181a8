/*
 * Shows member info for the logged-in user, read from the shared UserViewModel's collected login
 * state. Back pops one entry. Logout pops to the "main" route, non-inclusive, which keeps that
 * entry on the stack.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quanonor.tvapp.data.models.LoginState
import com.quanonor.tvapp.ui.screens.MemberInfoPage
import com.quanonor.tvapp.ui.viewmodels.UserViewModel

class UserCardDestination(private val userViewModel: UserViewModel, private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // 获取用户信息，传递给MemberInfoPage
        val uiState by userViewModel.uiState.collectAsState()
        // Only LoggedIn yields a user, and every other LoginState maps to null. Because uiState is
        // collected, a state change such as logout recomposes this and removes the page.
        val currentUser = when (val state = uiState.loginState) {
            is LoginState.LoggedIn -> state.user
            else -> null
        }
        
        // With a null user nothing is composed, so the screen stays blank. Logout clears state
        // first, then returns to the main screen.
        currentUser?.let { user ->
            MemberInfoPage(
                user = user,
                onBack = { navController.popBackStack() },
                onLogout = { 
                    userViewModel.logout()
                    navController.popBackStack("main", false)
                }
            )
        }
    }
}

/*
 * Renders the detail page for a back-stack entry, passing its "id" argument as the anime id and
 * popping the navigation stack when the page asks to go back.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quanonor.tvapp.ui.screens.DetailPage

/**
 * Route "detail/{id}": the id argument is the anime id, read as an Int.
 */
class VideoPlayerDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // A missing arguments bundle falls back to id 0.
        DetailPage(
            animeId = backStackEntry.arguments?.getInt("id") ?: 0,
            onBack = {
                navController.popBackStack()
            }
        )
    }
}

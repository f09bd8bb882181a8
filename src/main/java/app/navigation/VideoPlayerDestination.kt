package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quanonor.tvapp.ui.screens.DetailPage

/**
 * Route "detail/{videoPath}": the path segment is the anime id; a missing or non-numeric one gives 0.
 */
class VideoPlayerDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        DetailPage(
            animeId = backStackEntry.arguments?.getString("videoPath")?.toIntOrNull() ?: 0,
            onBack = {
                navController.popBackStack()
            }
        )
    }
}

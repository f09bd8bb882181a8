/*
 * Adapts SearchPage to the navigation graph. Back pops one entry, and a clicked video's id is
 * built into the detail path. The scope and back stack entry parameters are not used.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quanonor.tvapp.ui.screens.SearchPage

/**
 * The search route: SearchPage's clicked video opens its detail page, "detail/<id>".
 */
class MainDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        SearchPage(
            onBackClick = {
                navController.popBackStack()
            },
            onVideoClick = {
                navController.navigate("detail/${it.id}")
            }
        )
    }
}

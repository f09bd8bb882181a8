package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quanonor.tvapp.ui.screens.topicDetailScreen

class TopicDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // 从navArguments中获取topicId
        val topicId =
            backStackEntry.arguments?.getString("topicId")?.toLongOrNull() ?: 1L
        // topicId falls back to 1 when the argument is missing or not a number, e.g. "abc" gives
        // 1. A clicked video opens its detail page.
        topicDetailScreen(
            topicId = topicId,
            onBack = {
                navController.popBackStack()
            },
            onVideoClick = {
                navController.navigate("detail/${it.id}")
            }
        )
    }
}

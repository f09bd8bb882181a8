package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quanonor.tvapp.ui.screens.SearchPage

/**
 * SearchPage's clicked topic is appended as a path segment to the Topic route; TopicDestination
 * reads it back as topicId.
 */
class MainDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        SearchPage(
            onBack = {
                navController.popBackStack()
            },
            onTopicClick = {
                navController.navigate("${NavScreen.Main.Topic.route}/$it")
            }
        )
    }
}

/*
 * Route strings for navigation; each Main screen also has a routeTemplate, equal to route unless
 * the screen takes an argument, as Topic's "topic/{topicId}" and VideoPlayer's "detail/{id}" do.
 */
package app.navigation

/**
 * 应用路由：其余代码导航到的字面路由（"main"、"search"、"history"、"favorites"、"login"、"my"、
 * "detail/…"、"topic/…"）。
 */
sealed class NavScreen(val route: String) {
    object Login : NavScreen("login")

    sealed class Main(route: String, val routeTemplate: String = route) : NavScreen(route) {
        object HomeTab : Main("main")
        object SearchTab : Main("search")
        object SettingsTab : Main("favorites")
        object ProfileTab : Main("history")
        object TopicTab : Main("my")
        object Topic : Main("topic", "topic/{topicId}")
        object VideoPlayer : Main("detail", "detail/{id}")
        object UserCard : Main("member")
    }
}

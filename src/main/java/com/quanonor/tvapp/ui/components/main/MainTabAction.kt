/*
 * Wraps a NavController and an integer code as a () -> Unit callback; invoking it performs the
 * navigation mapped to that code.
 */
package com.quanonor.tvapp.ui.components.main

import androidx.navigation.NavController

/**
 * 按动作编号执行的导航操作
 */
class MainTabAction(
    val navController: NavController,
    val action: Int
) : () -> Unit {
    override fun invoke() {
        // Several codes share a target: 3, 5, 6 and 14 open login. Any unlisted code, including
        // negatives, pops the back stack.
        when (action) {
            0 -> navController.navigate("search")
            1 -> navController.navigate("history")
            2 -> navController.navigate("favorites")
            3 -> navController.navigate("login")
            4 -> navController.popBackStack()
            5 -> navController.navigate("login")
            6 -> navController.navigate("login")
            7 -> navController.popBackStack()
            8 -> navController.popBackStack()
            9 ->
                navController.navigate("main") {
                    launchSingleTop = true
                }
            10 -> navController.popBackStack()
            11 -> navController.popBackStack()
            12 -> navController.popBackStack()
            13 -> navController.popBackStack()
            14 -> navController.navigate("login")
            15 -> navController.navigate("favorites")
            16 -> navController.navigate("history")
            17 -> navController.popBackStack()
            else -> navController.popBackStack()
        }
    }
}

/*
 * One callable class handles several click kinds; the branch fixed at construction picks the
 * argument's expected type and the navigation step.
 */
package com.quanonor.tvapp.ui.screens.main

import com.quanonor.tvapp.data.models.AnimeListItem
import com.quanonor.tvapp.data.models.PlaySeason
import com.quanonor.tvapp.data.models.Topic
import androidx.navigation.NavHostController

/**
 * 模块：主屏/入口
 * 功能：按 branch 处理主屏话题、剧集、视频与 ID 的点击。
 */
class MainScreenClickAction(val navController: NavHostController, val branch: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val topic = p1 as Topic
                navController.navigate("topic/${topic.id}")
            }
            1 -> {
                // Only checks that the argument is a PlaySeason, then pops back; a wrong type
                // throws ClassCastException.
                p1 as PlaySeason
                navController.popBackStack()
            }
            2 -> {
                val item = p1 as AnimeListItem
                navController.navigate("detail/${item.id}")
            }
            else -> {
                // Branches outside 0–2 expect an Int id; for example, 42 navigates to detail/42.
                navController.navigate("detail/${p1 as Int}")
            }
        }
    }
}

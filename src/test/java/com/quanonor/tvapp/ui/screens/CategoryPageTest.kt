package com.quanonor.tvapp.ui.screens

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.quanonor.tvapp.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.backend.Catalogue
import stubs.backend.VodData

/** The 电视剧 tab from the app's start: its videos, a filter value, and the next page at the end of the grid. */
@OptIn(ExperimentalTestApi::class)
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
class CategoryPageTest {
    // Category 1 gets 20 more videos (year 2022, so they sort after its four), more than one page of 20.
    private val catalogue = Catalogue.load().run {
        val extra = (1001L..1020L).map { VodData(id = it, type = 1, name = "补充$it", `class` = "都市", year = "2022", area = "大陆") }
        Catalogue(categories, sorts, vods + extra, topics, danmaku, hotSearches, banners, announcement, update, user)
    }

    @get:Rule(order = 0) val backend = testing.BackendRule(BackendServer(catalogue))
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    private fun grid() = compose.onNode(hasScrollToIndexAction() and !hasAnyDescendant(hasText("专题")))

    @Test
    fun categoryTabPagesAndFilters() {
        compose.waitUntil(10_000) { shown("电视剧") }
        dismissAnnouncement()
        compose.onNode(hasText("电视剧") and hasClickAction()).performClick()
        compose.waitUntil(5_000) { shown("剧情") && shown("长安夜话") }
        check(!shown("星海行动") && !shown("补充1001"))

        // first page: the catalogue's four, then 补充1020 … 补充1005; the last four come with the next page
        compose.waitUntil(5_000) { runCatching { grid().performScrollToNode(hasText("补充1001")) }.isSuccess }

        grid().performScrollToIndex(0)
        compose.onNodeWithText("悬疑").performClick()
        compose.waitUntil(5_000) { !shown("城南旧事") && shown("长安夜话") }
        check(shown("港湾迷踪") && !shown("春日来信") && !shown("补充1020"))
    }

    private fun dismissAnnouncement() {
        compose.waitUntil(10_000) { shown("确定") }
        compose.onNodeWithText("确定").performKeyInput { pressKey(Key.DirectionCenter) }
    }
}

package com.quanonor.tvapp.ui.screens

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.pressKey
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.quanonor.tvapp.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The home tab (推荐) of the app started against the backend stand-in: one row per category with its videos. */
@OptIn(ExperimentalTestApi::class)
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
class HomePageTest {
    @get:Rule(order = 0) val backend = testing.BackendRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun rowsShowCategoriesAndVideos() {
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("长安夜话")).fetchSemanticsNodes().isNotEmpty() }
        // the category name stands in the tab row and as the title of its row
        assertEquals(2, compose.onAllNodesWithText("电视剧").fetchSemanticsNodes().size)
        listOf("电影", "春日来信", "港湾迷踪", "归途", "星海行动").forEach { compose.onAllNodesWithText(it).onFirst().assertExists() }
    }

    @Test
    fun okOnACardOpensThatVideosDetail() {
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("长安夜话")).fetchSemanticsNodes().isNotEmpty() }
        val card = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.RequestFocus) and hasAnyDescendant(hasText("长安夜话"))).onLast()
        card.performSemanticsAction(SemanticsActions.RequestFocus)
        card.performKeyInput { pressKey(Key.DirectionCenter) }
        // the detail page of that video (its info line), in place of the home rows
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("长安夜话（2025", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("春日来信").assertDoesNotExist()
    }
}

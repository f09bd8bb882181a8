package com.quanonor.tvapp.ui.screens.main

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.quanonor.tvapp.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The app started from its manifest against the backend stand-in: the main screen and its parts. */
@OptIn(ExperimentalTestApi::class)
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
class MainScreenTest {
    @get:Rule(order = 0) val backend = testing.BackendRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun connectsAndShowsMainScreenWithTheAppHeaders() {
        waitFor("观看历史")
        compose.onNodeWithText("搜索").assertExists()
        compose.onNodeWithText("我的追番").assertExists()
        val headers = backend.server.lastHeaders
        assertEquals("tv", headers["platform"])
        assertTrue(headers.toString(), !headers["x-device"].isNullOrEmpty() && !headers["x-app-version"].isNullOrEmpty())
        compose.onNodeWithText("正在连接服务器...").assertDoesNotExist()
    }

    @Test
    fun tabsFromTheConfigAnnouncementAndDpad() {
        waitFor("电视剧")
        listOf("推荐", "专题", "电视剧", "电影", "动漫").forEach { compose.onAllNodesWithText(it).onFirst().assertExists() }
        waitFor("欢迎使用")
        compose.onNodeWithText("确定").performKeyInput { pressKey(Key.DirectionCenter) }
        compose.onNodeWithText("欢迎使用").assertDoesNotExist()
        compose.onNodeWithText("推荐").performSemanticsAction(SemanticsActions.RequestFocus)
        compose.onNodeWithText("推荐").performKeyInput { pressKey(Key.DirectionRight) }
        compose.onNodeWithText("专题").assert(isFocused())
    }

    private fun back() = compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun backShowsExitPromptAndASecondBackWithinTwoSecondsExits() {
        waitFor("观看历史")
        back()
        compose.onNodeWithText("再按一次返回键退出应用").assertExists()
        compose.mainClock.advanceTimeBy(2500)
        compose.onNodeWithText("再按一次返回键退出应用").assertDoesNotExist()
        back()
        assertFalse(compose.activity.isFinishing)
        back()
        assertTrue(compose.activity.isFinishing)
    }
}

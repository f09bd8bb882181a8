/*
 * Starts MainActivity against the BackendRule server and drives the main screen mostly by remote
 * keys. press sends a key to whichever node holds focus, so each step depends on where the
 * previous one left focus, and it fails if nothing is focused. closeAnnouncement is the usual
 * first step: it dismisses the announcement and guarantees that focus starts on the top bar's 搜索.
 * The tests cover the request headers the app sends, the tabs taken from the config, D-pad
 * movement between tabs and top bar, opening each top-bar page, and the double-back exit.
 */
package com.quanonor.tvapp.ui.screens.main

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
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
        // The top bar's 观看历史 appears only after connecting, so it marks the main screen as ready.
        waitFor("观看历史")
        compose.onNodeWithText("搜索").assertExists()
        compose.onNodeWithText("我的追番").assertExists()
        // Headers of the most recent request the server received.
        val headers = backend.server.lastHeaders
        assertEquals("tv", headers["platform"])
        // The whole header map is the message, so a failure shows what was sent.
        assertTrue(headers.toString(), !headers["x-device"].isNullOrEmpty() && !headers["x-app-version"].isNullOrEmpty())
        compose.onNodeWithText("正在连接服务器...").assertDoesNotExist()
    }

    @Test
    fun tabsFromTheConfigAnnouncementAndDpad() {
        waitFor("电视剧")
        // Names such as 电视剧 appear both as a tab and as a row title, so the first match is enough.
        listOf("推荐", "专题", "电视剧", "电影", "动漫").forEach { compose.onAllNodesWithText(it).onFirst().assertExists() }
        closeAnnouncement()
        compose.onNodeWithText("欢迎使用").assertDoesNotExist()
        // by the remote alone: down into the rows, up to the tabs, right along them, up to the top bar
        press(Key.DirectionDown)
        // Down then Up returns focus to the first tab, 推荐, rather than to the top bar.
        press(Key.DirectionUp)
        compose.onNodeWithText("推荐").assert(isFocused())
        press(Key.DirectionRight)
        compose.onNodeWithText("专题").assert(isFocused())
        press(Key.DirectionUp)
        compose.onNodeWithText("搜索").assert(isFocused())
    }

    /**
     * onNode(isFocused()) fails when no node is focused or more than one is.
     */
    private fun press(key: Key) = compose.onNode(isFocused()).performKeyInput { pressKey(key) }

    /** OK on the announcement's 确定; then focus is on the top bar's 搜索, at the latest after the remote's first key. */
    private fun closeAnnouncement() {
        waitFor("欢迎使用")
        compose.onNodeWithText("确定").performKeyInput { pressKey(Key.DirectionCenter) }
        compose.waitForIdle()
        // If OK left no node focused, a Down on the root gives initial focus, which has to land on
        // 搜索.
        if (compose.onAllNodes(isFocused()).fetchSemanticsNodes().isEmpty()) compose.onRoot().performKeyInput { pressKey(Key.DirectionDown) }
        compose.onNodeWithText("搜索").assert(isFocused())
    }

    @Test
    fun topBarPillsAreReachedAndOpenedByTheRemote() {
        closeAnnouncement()
        val pages = listOf("搜索" to "请输入搜索关键词", "观看历史" to "登录后查看观看历史", "我的追番" to "登录后查看追番列表", "登录" to "扫码登录")
        // For each index, focus walks from 搜索 rightwards that many pills and is checked at every
        // step; e.g. for index 2: 搜索, Right to 观看历史, Right to 我的追番.
        pages.forEachIndexed { index, (_, page) ->
            // up to the bar's first pill, then right along the bar to this one
            repeat(3) { if (compose.onAllNodes(hasText("搜索") and isFocused()).fetchSemanticsNodes().isEmpty()) press(Key.DirectionUp) }
            pages.take(index + 1).forEachIndexed { step, (label, _) ->
                if (step > 0) press(Key.DirectionRight)
                compose.onNodeWithText(label).assert(isFocused())
            }
            // There is no login rule, so each page shows its logged-out text, such as 登录后查看观看历史.
            press(Key.DirectionCenter)
            waitFor(page)
            back()
            waitFor("观看历史")
            compose.mainClock.advanceTimeBy(1000)
        }
    }

    /**
     * Back goes through the activity's dispatcher on the UI thread, as the system Back key would.
     */
    private fun back() = compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun backShowsExitPromptAndASecondBackWithinTwoSecondsExits() {
        waitFor("观看历史")
        back()
        compose.onNodeWithText("再按一次返回键退出应用").assertExists()
        // 2 500 ms is past the two-second window, so the prompt is gone and the first press no
        // longer counts.
        compose.mainClock.advanceTimeBy(2500)
        compose.onNodeWithText("再按一次返回键退出应用").assertDoesNotExist()
        back()
        // This press only opens a new window and shows the prompt again, so the activity stays.
        assertFalse(compose.activity.isFinishing)
        back()
        // The second press within the window finishes the activity.
        assertTrue(compose.activity.isFinishing)
    }
}

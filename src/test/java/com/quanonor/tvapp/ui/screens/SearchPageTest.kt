package com.quanonor.tvapp.ui.screens

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.quanonor.tvapp.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// The app from its start against the backend stand-in, on the search page: the on-screen keyboard builds the keyword, 搜索 submits it.
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w960dp-h540dp-land")
class SearchPageTest {
    @get:Rule(order = 0) val backend = testing.BackendRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private fun openSearch() {
        // the top bar's 搜索 opens the search route
        compose.waitUntil(10000) { shown("观看历史") }
        press("搜索")
        // the hot words of the stand-in's config and its hot videos have come
        compose.waitUntil(10000) { compose.onAllNodes(hasText("猫咖")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10000) { compose.onAllNodes(hasText("风之少年")).fetchSemanticsNodes().size > 1 }
    }

    private fun press(vararg keys: String) = keys.forEach { compose.onNodeWithText(it).performClick() }

    // the view model waits out 200 ms of quiet before it searches; the test's clock moves only when told
    private fun submit() {
        press("搜索")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun typedKeywordShowsMatchingVideos() {
        openSearch()
        press("T", "O", "W", "N", "X", "删除")
        compose.onNodeWithText("TOWN").assertExists()
        submit()
        compose.waitUntil(10000) { shown("搜索到 3 个相关视频") }
        // Town Cat Cafe, Old Days South of Town, Mountain Town Laughs; the hot videos shown before are gone
        assertEquals(listOf(true, true, true, false), listOf("小镇猫咖", "城南旧事", "笑傲山城", "乐队的夏天").map(::shown))
    }

    @Test
    fun emptyKeywordSearchesNothing() {
        openSearch()
        press("A", "清空")
        compose.onNodeWithText("请输入搜索关键词").assertExists()
        submit()
        Thread.sleep(1000)
        compose.waitForIdle()
        assertFalse(backend.server.lastMethod.endsWith("SearchVods"))
        assertFalse(shown("未找到 \"\" 相关的视频"))
    }
}

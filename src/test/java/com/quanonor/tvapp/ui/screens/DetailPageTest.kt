/*
 * Opens the detail page of video 101 through DetailHost and checks both the screen and the
 * BackendRule server's state. DetailPageTest inserts a rule between the backend and compose rules
 * that saves a login before the activity starts. DetailPageLoggedOutTest has no such rule, so its
 * app starts logged out. Every wait runs idleMainLooper on each poll, so work posted to the main
 * looper keeps running while the condition is checked. The follow tests read
 * backend.server.favourites directly to see what the page sent.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.quanonor.tvapp.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testing.BackendRule
import testing.DetailHost

/** The detail page of a video from the backend stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
class DetailPageTest {
    @get:Rule(order = 0) val backend = BackendRule()
    /**
     * Order 1 runs after the server is up and before the activity launches, so the app starts
     * logged in.
     */
    @get:Rule(order = 1) val login = object : ExternalResource() { override fun before() = backend.saveLogin() }
    @get:Rule(order = 2) val compose = createAndroidComposeRule<MainActivity>()
    private val host = DetailHost(compose)

    private fun has(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun openingShowsInfoLinesEpisodesAndViewerCount() {
        host.open(101)
        // Each poll first drains the main looper, then looks for the title.
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); has("长安夜话") }
        // The label is the assertion message, so a failure names the missing text.
        listOf("高清", "备用", "第1集", "第4集").forEach { assertTrue(it, has(it)) }
        // opening the page enters the video's viewers; playing keeps this one viewer
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); host.viewModel.screenState.value.content.viewerCount == 1 }
        compose.onNodeWithText("播放").performClick()
        compose.onRoot().performKeyInput { pressKey(Key.DirectionCenter) }
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); has("在线") }
        // hasText without substring matches only a node whose whole text is "1", so the count has
        // to stand as its own text.
        assertTrue(has("1"))
    }

    @Test
    fun followLoggedInReachesFavourites() {
        host.open(101)
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); has("追番") }
        compose.onNodeWithText("追番").performClick()
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); has("已追番") }
        // single() fails unless exactly one user has a favourites entry; the key is a Long, hence
        // 101L.
        assertTrue(backend.server.favourites.values.single().containsKey(101L))
        compose.onNodeWithText("已追番").performClick()
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); has("取消追番成功") }
        // After unfollowing, the user's entry stays but is empty.
        assertTrue(backend.server.favourites.values.single().isEmpty())
    }
}

/** Not logged in, the follow toggle asks for login instead of reaching the server. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
class DetailPageLoggedOutTest {
    /**
     * There is no login rule here, so the app starts with no saved login.
     */
    @get:Rule(order = 0) val backend = BackendRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun followAsksForLogin() {
        DetailHost(compose).open(101)
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("登录追番")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("登录追番").performClick()
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("请先登录后再进行追番操作")).fetchSemanticsNodes().isNotEmpty() }
        // Size 0 means no user entry was ever created, so no follow reached the server.
        assertEquals(0, backend.server.favourites.size)
    }
}

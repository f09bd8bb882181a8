/*
 * Starts MainActivity against the BackendRule server and checks the danmaku layer the player draws
 * over video 101. The bullets live in a classic DanmakuView rather than in Compose nodes, so
 * danmakuViews walks the View tree from the window's decor view to find it. Each test first calls
 * playAtFourSeconds, which plays the episode, reports a position of 4 s and waits for one prepared
 * view. The tests then read that view's visible bullets, seek within the loaded window, or turn
 * bullets off through the player's settings and check that the stored setting changed.
 */
package com.quanonor.tvapp.ui.screens

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.preferences.AppPreferences
import com.quanonor.tvapp.MainActivity
import com.quanonor.tvapp.repository.SettingsRepository
import com.quanonor.tvapp.ui.viewmodels.state.UIDisplayMode
import master.flame.danmaku.ui.widget.DanmakuView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.BackendRule
import testing.DetailHost

/** The bullets of the playing window over the video, and their settings. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
class DanmakuTest {
    /**
     * Order 0 wraps order 1, so the server is up before the activity launches and stays up until
     * it has closed.
     */
    @get:Rule(order = 0) val backend = BackendRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()
    private val host = DetailHost(compose)

    private fun has(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Depth-first search of the hierarchy. It returns an empty list once the view has been
     * removed, which the off-switch test waits for.
     */
    private fun danmakuViews(view: View = compose.activity.window.decorView): List<DanmakuView> = when (view) {
        is DanmakuView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { danmakuViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Plays episode 1 of video 101 and lets the player report playing at 4 s. */
    private fun playAtFourSeconds(): DanmakuView {
        host.play(101)
        host.report { it.copy(isPlaying = true, position = 4_000) }
        // singleOrNull keeps the wait going while there are no views or more than one, and until
        // the single view reports isPrepared.
        compose.waitUntil(30_000) { danmakuViews().singleOrNull()?.isPrepared == true }
        // Lets another 100 ms pass through DetailHost before the caller reads the visible bullets.
        host.advance(100)
        return danmakuViews().single()
    }

    @Test
    fun theDanmakuViewGetsTheWindowsBulletsInTheirColours() {
        // Maps each bullet's text to its colour. A repeated text would keep only its last colour,
        // and the exact map comparison fails on any extra or missing bullet.
        val shown = playAtFourSeconds().currentVisibleDanmakus.associate { it.text.toString() to it.textColor }
        // The hex literals are Longs, so toInt() turns them into the signed ARGB ints the bullets
        // hold; for example, 0xFFFFFFFF becomes -1.
        assertEquals(mapOf("来了来了" to 0xFFFFFFFF.toInt(), "长安的夜景真美" to 0xFF7FFF00.toInt()), shown)
    }

    @Test
    fun aSeekWithinTheLoadedWindowMovesTheBulletsToTheNewPosition() {
        playAtFourSeconds()
        // 30 500 ms lies inside the window loaded at 4 s, as the test name requires.
        compose.runOnUiThread { host.viewModel.seekTo(30_500) }
        // Time is advanced inside each poll, so the check passes only once exactly one bullet,
        // 弹幕护体, is visible.
        compose.waitUntil(10_000) { host.advance(100); danmakuViews().single().currentVisibleDanmakus.map { it.text.toString() } == listOf("弹幕护体") }
    }

    @Test
    fun switchingDanmakuOffHidesThemAndIsKept() {
        val view = playAtFourSeconds()
        // Shows the player controls, where 设置 appears.
        host.viewModel.updateDisplayMode(UIDisplayMode.PLAYER_CONTROLS)
        compose.waitUntil(20_000) { has("设置") }
        compose.onNodeWithText("设置").performClick()
        compose.waitUntil(20_000) { has("弹幕显示") }
        compose.onNodeWithText("弹幕显示").performClick()
        // More than one 关闭 node can match, so the first is taken.
        compose.onAllNodesWithText("关闭")[0].performClick()
        compose.waitUntil(20_000) { danmakuViews().isEmpty() }
        // The reference kept from before the switch still shows that its bullets were cleared.
        assertEquals(emptyList<Any>(), view.currentVisibleDanmakus)
        // A fresh SettingsRepository over the activity's preferences reads the value back, so the
        // switch has to have been stored.
        assertFalse(SettingsRepository(AppPreferences(compose.activity), compose.activity).settingsState.value.isDanmakuEnabled)
    }
}

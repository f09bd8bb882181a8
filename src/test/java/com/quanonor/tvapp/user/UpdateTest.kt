/*
 * Starts the app against a BackendRule server set to offer version 2.0.0, forced or optional
 * depending on the test's name, and checks the update dialog that appears. The forced dialog
 * survives Back, and its "退出应用" button finishes the activity. The optional dialog has "稍后更新" and
 * closes on Back.
 */
package com.quanonor.tvapp.user

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bootstrap.UpdateType
import com.quanonor.tvapp.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import testing.BackendRule

/** The update check two seconds after start against the stand-in with its update switch on. */
@RunWith(AndroidJUnit4::class)
class UpdateTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    /**
     * The body runs when JUnit wraps the test, before BackendRule.before starts the server, so
     * both settings are in place before the app starts. base is returned unchanged.
     */
    @get:Rule(order = 1)
    val updateSwitch = TestRule { base, description ->
        backend.server.updateType =
            if (description.methodName.startsWith("forced")) UpdateType.UPDATE_TYPE_FORCE else UpdateType.UPDATE_TYPE_OPTIONAL
        backend.server.latestVersion = "2.0.0"
        base
    }

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun forcedUpdateShowsVersionAndNotesAndCannotBeDismissed() {
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("发现新版本")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("2.0.0").assertExists()
        compose.onNodeWithText("修复已知问题，提升播放稳定性。").assertExists()
        Espresso.pressBack()
        // Lets Back be handled before the dialog is checked again.
        compose.waitForIdle()
        compose.onNodeWithText("发现新版本").assertExists()
        // its second button leaves the app instead of closing the dialog
        compose.onNodeWithText("退出应用").performClick()
        // isFinishing is true once the click has asked the activity to finish.
        assertTrue(compose.activity.isFinishing)
    }

    @Test
    fun optionalUpdateIsDismissedByBack() {
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("发现新版本")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("稍后更新").assertExists()
        Espresso.pressBack()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("发现新版本")).fetchSemanticsNodes().isEmpty() }
    }
}

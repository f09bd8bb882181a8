/*
 * Runs the started app against the BackendRule server on a 960×540dp landscape screen, through a
 * QR login and then a logout. Each step waits on visible text. The welcome dialog is confirmed and
 * the login pill opens a QR code. "VIP" then marks the approved session, and the token saved under
 * "user_token" must map to the catalogue user's id in the server's token table. Logout goes
 * through My page's confirmation dialog, and back on the main page the saved token must be gone.
 */
package com.quanonor.tvapp.user

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.quanonor.tvapp.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.BackendRule

/** QR login from the app's start against the stand-in, then logout from My page. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w960dp-h540dp-land")
class LoginTest {
    /**
     * Order 0 wraps the activity rule, so tvapp.backend points at the server before MainActivity
     * launches, and the server and Koin are stopped only after the activity closes.
     */
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun token() =
        compose.activity.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).getString("user_token", null)

    /**
     * waitUntil fails the test when no node with the text appears within ms, which is 15 seconds
     * by default.
     */
    private fun await(text: String, ms: Long = 15_000) =
        compose.waitUntil(ms) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    // the top bar's pills are clicked through their click action, as OK on the remote does
    private fun click(text: String) = compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun qrLoginThenLogoutFromMyPage() {
        await("欢迎使用")
        compose.onNodeWithText("确定").performClick()
        click("登录")
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("登录二维码")).fetchSemanticsNodes().isNotEmpty() }
        // the stand-in approves the session on its second poll; the page then returns to main
        await("VIP", 30_000)
        compose.onNodeWithText("我的").assertExists()
        // The token table is read under the server's lock. A missing token looks up null, which
        // fails against the user id.
        assertEquals(backend.server.catalogue.user.id, synchronized(backend.server.lock) { backend.server.accessTokens[token()] })

        click("我的")
        await("测试用户")
        compose.onNodeWithText("ID: ${backend.server.catalogue.user.id}").assertExists()
        compose.onNodeWithText("退出登录").performClick()
        compose.onNodeWithText("确认退出登录？").assertExists()
        compose.onNodeWithText("退出").performClick()
        await("未登录用户")
        Espresso.pressBack()
        await("登录")
        assertNull(token())
    }
}

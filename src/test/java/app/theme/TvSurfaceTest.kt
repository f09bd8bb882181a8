/*
 * Renders one tv-material3 Surface inside TvAppTheme with a FocusRequester, focuses it and checks
 * that it holds focus. It then sends a D-pad centre key press and expects exactly one click.
 * @Config swaps in a plain Application, so the app's own application class is not created for this
 * test.
 */
package app.theme

import android.app.Application
import android.view.KeyEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

// A tv Surface inside the app's theme takes focus and fires onClick on D-pad centre.
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class TvSurfaceTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun dpadCentreClicksFocusedSurface() {
        var clicks = 0
        val focus = FocusRequester()
        compose.setContent {
            TvAppTheme {
                Surface(onClick = { clicks++ }, modifier = Modifier.focusRequester(focus)) { Text("OK") }
            }
        }
        // Runs once composition is idle, so the requester is attached before focus is requested.
        compose.runOnIdle { focus.requestFocus() }
        compose.onNodeWithText("OK").assertIsFocused()
        // The Android key code is wrapped as a Compose Key. pressKey sends both key down and key
        // up.
        compose.onNodeWithText("OK").performKeyInput { pressKey(Key(KeyEvent.KEYCODE_DPAD_CENTER)) }
        // Checked after the UI is idle, so the click has been handled. A second click would fail
        // the count of 1.
        compose.runOnIdle { assertEquals(1, clicks) }
    }
}

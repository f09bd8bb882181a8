package com.quanonor.tvapp.user

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.pressKey
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.quanonor.tvapp.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import testing.BackendRule

/**
 * My page, opened by the top bar's 我的 when logged in: 网络诊断 tests the connected stand-in, 版本升级 checks for an update,
 * each also by the remote.
 */
@RunWith(AndroidJUnit4::class)
class DiagnosticTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val login = object : ExternalResource() {
        override fun before() = backend.saveLogin()
    }

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun await(text: String, substring: Boolean = false) =
        compose.waitUntil(15_000) { compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

    private fun openMyPage() {
        await("欢迎使用")
        compose.onNodeWithText("确定").performClick()
        await("我的")
        compose.onNodeWithText("我的").performSemanticsAction(SemanticsActions.OnClick)
        await("ID: ${backend.server.catalogue.user.id}")
    }

    /** A D-pad key on the focused node, or on the page while nothing has focus yet. */
    private fun press(key: Key) =
        (if (compose.onAllNodes(isFocused()).fetchSemanticsNodes().isEmpty()) compose.onRoot() else compose.onNode(isFocused()))
            .performKeyInput { pressKey(key) }

    @Test
    fun myPageDiagnosesTheStandInAndFindsNoUpdate() {
        openMyPage()
        compose.onNodeWithText("版本升级").performClick()
        await("当前已是最新版本")

        compose.onNodeWithText("网络诊断").performClick()
        await("连接正常", substring = true)
        compose.onNodeWithText("服务器：127.0.0.1").assertExists()
    }

    @Test
    fun myPageCardsAreOpenedByTheRemote() {
        openMyPage()
        // down the page to its function cards, which gives 网络诊断 focus; 版本升级 is to its left
        repeat(3) { press(Key.DirectionDown) }
        press(Key.DirectionLeft)
        compose.onNode(hasText("版本升级", substring = true) and isFocused()).assertExists()
        press(Key.DirectionCenter)
        await("当前已是最新版本")
        press(Key.DirectionRight)
        press(Key.DirectionCenter)
        await("连接正常", substring = true)
    }
}

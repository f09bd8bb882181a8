package com.quanonor.tvapp.user

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.quanonor.tvapp.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import testing.BackendRule

/** My page, opened by the top bar's 我的 when logged in: 网络诊断 tests the connected stand-in, 版本升级 checks for an update. */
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

    @Test
    fun myPageDiagnosesTheStandInAndFindsNoUpdate() {
        await("欢迎使用")
        compose.onNodeWithText("确定").performClick()
        await("我的")
        compose.onNodeWithText("我的").performSemanticsAction(SemanticsActions.OnClick)
        await("ID: ${backend.server.catalogue.user.id}")

        compose.onNodeWithText("版本升级").performClick()
        await("当前已是最新版本")

        compose.onNodeWithText("网络诊断").performClick()
        await("连接正常", substring = true)
        compose.onNodeWithText("服务器：127.0.0.1").assertExists()
    }
}

package com.quanonor.tvapp.user

import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.theme.TvAppTheme
import com.quanonor.tvapp.MainActivity
import com.quanonor.tvapp.api.grpc.connection.GrpcConnectionManager
import com.quanonor.tvapp.ui.screens.MyPage
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import testing.BackendRule

/** My page's 网络诊断 tests the server the started app is connected to: the stand-in, reachable. */
@RunWith(AndroidJUnit4::class)
class DiagnosticTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun diagnosticReportsTheStandInReachable() {
        val connection = GlobalContext.get().get<GrpcConnectionManager>()
        compose.waitUntil(15_000) { connection.currentConfig() != null }
        // nothing in the app navigates to My page's route, so the page is shown in the started app directly
        compose.runOnUiThread {
            compose.activity.setContent {
                TvAppTheme { MyPage(koinViewModel(), onSettingsClick = {}, onCacheVideoClick = {}, onSharedCacheClick = {}, onSecuritySettingsClick = {}, onAboutClick = {}) }
            }
        }
        compose.onNodeWithText("网络诊断").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("连接正常", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("服务器：127.0.0.1").assertExists()
    }
}

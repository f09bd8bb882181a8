package com.quanonor.tvapp

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

/** The app started from its manifest with no server reachable shows the network error page. */
@RunWith(AndroidJUnit4::class)
class StartTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun clearSetting() {
        System.clearProperty("tvapp.backend")
        stopKoin()
    }

    @Test
    fun noServerShowsErrorPageAndExitFinishes() {
        compose.onNodeWithText("重试").assertExists()
        compose.onNodeWithText("退出").performClick()
        assertTrue(compose.activity.isFinishing)
    }

    @Test
    fun retryConnectsAgain() {
        compose.onNodeWithText("重试").assertExists()
        // with the backend setting pointing at this machine the new connect goes through
        System.setProperty("tvapp.backend", "127.0.0.1:9091")
        compose.onNodeWithText("重试").performClick()
        compose.waitUntil(5000) { compose.onAllNodes(hasText("退出")).fetchSemanticsNodes().isEmpty() }
    }
}

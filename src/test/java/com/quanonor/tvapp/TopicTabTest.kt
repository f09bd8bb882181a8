package com.quanonor.tvapp

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** From the start: the 专题 tab lists the stand-in's topics, a topic shows its videos, 返回 comes back. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
class TopicTabTest {
    @get:Rule(order = 0)
    val backend = testing.BackendRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun gone(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty()

    @Test
    fun topicTabOpensTopicVideosAndComesBack() {
        waitFor("欢迎使用")
        compose.onNodeWithText("确定").performClick()
        compose.onNodeWithText("专题").performClick()
        waitFor("悬疑推理合集")
        compose.onNodeWithText("高分动画").assertExists()
        compose.onNodeWithText("周末轻松看").assertExists()

        compose.onNodeWithText("悬疑推理合集").performClick()
        waitFor("长安夜话")
        compose.onNodeWithText("港湾迷踪").assertExists()
        compose.onNodeWithText("共3部").assertExists()

        // a video opens its detail page; Back returns to the topic
        compose.onNodeWithText("港湾迷踪").performClick()
        waitFor("播放")
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor("共3部")

        compose.onNodeWithText("返回").performClick()
        waitFor("高分动画")
        compose.waitUntil(5_000) { gone("长安夜话") }

        // a second topic shows its own videos, not the ones of the topic opened before
        compose.onNodeWithText("高分动画").performClick()
        waitFor("风之少年")
        compose.waitUntil(5_000) { gone("长安夜话") }
    }
}

package com.quanonor.tvapp.ui

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.quanonor.tvapp.MainActivity
import com.quanonor.tvapp.data.models.PlaySeason
import com.quanonor.tvapp.repository.DetailBusinessRepository
import com.quanonor.tvapp.repository.HistoryRepository
import com.quanonor.tvapp.repository.VodRepository
import com.quanonor.tvapp.utils.HistorySyncWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.koin.core.context.GlobalContext
import testing.BackendRule

/** History and favourites pages, opened from the main screen's top bar against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class HistoryPagesTest {
    @get:Rule(order = 0) val backend = BackendRule()

    /** Logged in (a stand-in token where UserRepository keeps it) unless the test name says otherwise. */
    @get:Rule(order = 1) val login = TestRule { base, description ->
        object : Statement() {
            override fun evaluate() {
                if (!description.methodName.contains("NotLoggedIn")) backend.saveLogin()
                base.evaluate()
            }
        }
    }

    @get:Rule(order = 2) val compose = createAndroidComposeRule<MainActivity>()

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /** The main screen is up and its announcement dialog closed. */
    private fun connected() {
        compose.waitUntil(15_000) { shown("欢迎使用") }
        compose.onNodeWithText("确定").performKeyInput { pressKey(Key.DirectionCenter) }
    }

    /** OK on a pill of the main screen's top bar. */
    private fun open(topBarLabel: String, expect: String) {
        compose.onNodeWithText(topBarLabel).performSemanticsAction(SemanticsActions.RequestFocus)
        compose.onNodeWithText(topBarLabel).performKeyInput { pressKey(Key.DirectionCenter) }
        compose.waitUntil(15_000) { shown(expect) }
    }

    @Test
    fun watchedEpisodeShownDeletedAndSynced() {
        connected()
        val history = koin<HistoryRepository>()
        // the sync that logging in starts has finished (it stores its time)
        compose.waitUntil(15_000) { compose.activity.getSharedPreferences("history_prefs", 0).getInt("last_sync_time", 0) != 0 }
        // as the player does: the local row, and the progress report to the server (logged in)
        runBlocking {
            history.addLocalWatchHistory(101, "长安夜话", "", "第2集", "线路一", 2, 300, 1200)
            koin<DetailBusinessRepository>().recordProgress(101, "101", "长安夜话", "", PlaySeason("第2集", "", 2), "l1", "线路一", 1, 300, 1200, 0.25f, false)
        }
        open("观看历史", "长安夜话")

        compose.onNodeWithText("选择", substring = true).performClick()
        compose.onNodeWithText("长安夜话").performClick()
        compose.onNodeWithText("删除 (1)").performClick()
        compose.waitUntil(10_000) { shown("暂无观看历史") }
        assertTrue(runBlocking { history.fetchServerHistories() }.data.histories.isEmpty())
        assertNull(history.findHistory(101))

        // another video watched elsewhere reaches the server; the history sync worker brings it into the local database
        runBlocking { koin<DetailBusinessRepository>().recordProgress(102, "102", "城南旧事", "", PlaySeason("第1集", "", 1), "l1", "线路一", 0, 60, 1200, 0.05f, false) }
        // Robolectric keeps WorkManager's singleton from an earlier test's application: start it afresh on this one
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManager.getInstance(compose.activity).enqueue(OneTimeWorkRequest.from(HistorySyncWorker::class.java))
        // the worker runs on WorkManager's threads: give them real time, not only main-looper turns
        repeat(30) { if (history.findHistory(102) == null) { Thread.sleep(500); compose.waitForIdle() } }
        assertNotNull(history.findHistory(102))
        assertEquals("线路一", history.findHistory(102)!!.playLineName)
        assertNull(history.findHistory(101))
    }

    @Test
    fun followedVideoShownAndRemoved() {
        connected()
        // as the detail page's follow toggle does
        assertTrue(runBlocking { koin<VodRepository>().addFavorite(103) }.getOrThrow())
        open("我的追番", "港湾迷踪")

        compose.onNodeWithText("批量管理").performClick()
        compose.onNodeWithText("港湾迷踪").performClick()
        compose.onNodeWithText("取消追番").performClick()
        compose.waitUntil(10_000) { shown("暂无追番记录") }
        assertTrue(backend.server.favourites.values.all { it.isEmpty() })
    }

    @Test
    fun favouritesNotLoggedInShowsLoginPrompt() {
        connected()
        open("我的追番", "前往登录")
        compose.onNodeWithText("前往登录").assertExists()
    }
}

/*
 * Plays video 101 through DetailHost and checks the player view model. It checks the media address
 * and headers handed to ExoPlayer, the stored progress and resume point, and the countdown to the
 * next episode. uri reads the current media item's address on each access, so assertions see the
 * latest item after a switch. DetailHost's report, advance and listener drive playback state and
 * time instead of real decoding.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.media3.common.Player
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.quanonor.tvapp.MainActivity
import com.quanonor.tvapp.repository.HistoryRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import testing.BackendRule
import testing.DetailHost

/** An episode played full screen from the detail page. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
class PlayerTest {
    @get:Rule(order = 0) val backend = BackendRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()
    private val host = DetailHost(compose)

    private fun has(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    /**
     * With no media item, toString on the null Uri gives the text "null", which fails the regex
     * and endsWith checks rather than throwing.
     */
    private val uri get() = host.viewModel.exoPlayer.currentMediaItem?.localConfiguration?.uri.toString()

    /**
     * 播放 starts from the beginning; the resume test passes 继续播放 instead.
     */
    private fun play(label: String = "播放") = host.play(101, label)

    @Test
    fun playingHandsExoPlayerTheAddressAndHeaders() {
        play()
        val base = backend.server.base()
        // The base is escaped so its dots and colon match literally. The middle segment may be 1
        // or 2, and the file is episode 1, e.g. base/media/101/1/1.mp4.
        assertTrue(uri, Regex("${Regex.escape(base)}/media/101/[12]/1\\.mp4").matches(uri))
        assertEquals(mapOf("Referer" to "$base/", "User-Agent" to "TvApp-Backend-Stand-in"),
            host.viewModel.screenState.value.playback.playHeaders)
    }

    @Test
    fun reportedPositionIsStoredAndResumedOnReopening() {
        play()
        // Milliseconds in the report become seconds in history: 600 000 ms is stored as
        // currentTime 600.
        host.report { it.copy(isPlaying = true, position = 600_000, duration = 1_440_000) }
        val history = GlobalContext.get().get<HistoryRepository>()
        compose.waitUntil(20_000) { history.findHistory(101)?.currentTime == 600 }
        host.close()
        play("继续播放")
        // The resume has to land exactly on the reported 600 000 ms.
        compose.waitUntil(30_000) { host.advance(200); host.viewModel.exoPlayer.currentPosition == 600_000L }
    }

    @Test
    fun endOfEpisodeCountsDownToTheNextOne() {
        play()
        // Calling the listener directly makes ExoPlayer appear to have finished the episode.
        host.listener.onPlaybackStateChanged(Player.STATE_ENDED)
        compose.waitUntil(20_000) { has("5秒后播放下一集") }
        // Five seconds, matching the countdown text, moves playback on to the next episode.
        host.advance(5_000)
        // The file name switches from 1.mp4 to 2.mp4, and the episode name has to follow.
        compose.waitUntil(30_000) { host.advance(100); uri.endsWith("/2.mp4") }
        assertEquals("第2集", host.viewModel.screenState.value.content.currentEpisode?.name)
    }
}

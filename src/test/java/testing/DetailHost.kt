package testing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.navigation.SuccessState
import app.player.PlayerController
import app.player.PlayerListener
import app.theme.TvAppTheme
import com.quanonor.tvapp.MainActivity
import com.quanonor.tvapp.ui.screens.DetailPage
import com.quanonor.tvapp.ui.viewmodels.DetailViewModel
import com.quanonor.tvapp.ui.viewmodels.state.PlaybackState
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/**
 * Opens DetailPage in the started app (as the "detail/{id}" route does) with its own view-model store, so that
 * closing it clears the view model as leaving the route would.
 */
class DetailHost(private val compose: AndroidComposeTestRule<*, MainActivity>) {
    private var owner: ViewModelStoreOwner? = null

    fun open(animeId: Int) {
        compose.waitUntil(30_000) { compose.activity.uiState.value == SuccessState.INSTANCE }
        val store = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        owner = store
        (compose.activity as ComponentActivity).setContent {
            TvAppTheme { CompositionLocalProvider(LocalViewModelStoreOwner provides store) { DetailPage(animeId) } }
        }
        compose.waitForIdle()
    }

    /** Opens the page, lets its preview load, then presses the play button and waits for that episode to load. */
    fun play(animeId: Int, label: String = "播放") {
        open(animeId)
        val loaded = { viewModel.screenState.value.let { it.playback.currentVideoUrl.isNotEmpty() && !it.loading.isParsingUrl } }
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty() && loaded() }
        compose.onNodeWithText(label).performClick()
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); loaded() }
    }

    fun close() {
        (compose.activity as ComponentActivity).setContent { }
        compose.waitForIdle()
        owner?.viewModelStore?.clear()
    }

    val viewModel: DetailViewModel
        get() = owner!!.viewModelStore.let { s -> s.keys().map { s[it] }.filterIsInstance<DetailViewModel>().single() }

    private val controller: PlayerController
        get() = DetailViewModel::class.java.getDeclaredField("playerManager").apply { isAccessible = true }.get(viewModel) as PlayerController

    /** What the player controller reports to the view model, as its poll loop does. */
    fun report(change: (PlaybackState) -> PlaybackState) {
        controller._state.value = change(controller._state.value)
        compose.waitForIdle()
    }

    /** The player's listener as the app registers it on the player. */
    internal val listener get() = PlayerListener(controller)

    /** Lets the main looper's clock run, for the view model's delays. */
    fun advance(ms: Long) {
        repeat((ms / 100).toInt()) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        compose.waitForIdle()
    }
}

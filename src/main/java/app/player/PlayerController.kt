/*
 * Wraps an ExoPlayer and publishes its status as a PlaybackState StateFlow. Construction registers
 * a PlayerListener, which updates the playing, buffering, completion and video-size fields and
 * forwards errors and completion to the callbacks. Construction also launches a loop in the given
 * scope that writes position, duration and buffered percentage every 500 ms. Each writer copies
 * the current value and changes only its own fields. The companion builds an OkHttp client
 * separately.
 */
package app.player

import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import app.navigation.PlatformTrustManager
import com.quanonor.tvapp.ui.viewmodels.state.PlaybackState
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * 播放器核心控制器 - 管理播放器状态、进度
 */
class PlayerController(
    val player: ExoPlayer,
    val scope: CoroutineScope
) {
    /** 错误回调 */
    var errorCallback: ((PlayerError) -> Unit)? = null

    /** 播放正常结束回调 */
    var endCallback: (() -> Unit)? = null

    /** 播放状态 */
    val _state = MutableStateFlow(PlaybackState())
    /**
     * Read-only view for collectors; the listener and the polling loop write to _state.
     */
    val state: StateFlow<PlaybackState> = _state.asStateFlow()

    /** 进度更新 Job */
    val job: Job

    companion object {
        /**
         * 创建按默认规则校验主机名的 HTTP 客户端（证书由 PlatformTrustManager 按系统信任校验），失败时返回默认客户端
         */
        fun createHttpClient(): OkHttpClient {
            // Any exception while building the SSL context or the client falls back to a plain
            // OkHttpClient with library defaults, so the 15-second timeouts are then absent.
            return try {
                val trustManager = PlatformTrustManager()
                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, arrayOf(trustManager), SecureRandom())

                val hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

                OkHttpClient.Builder()
                    .sslSocketFactory(sslContext.socketFactory, trustManager)
                    .hostnameVerifier(hostnameVerifier)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build()
            } catch (e: Exception) {
                OkHttpClient()
            }
        }
    }

    init {
        player.addListener(PlayerListener(this))

        // 定期更新进度
        job = scope.launch {
            // Loops until the scope or this job is cancelled; the delay is where cancellation
            // takes effect.
            while (true) {
                val currentDuration = player.duration
                // A non-positive or unset duration is published as 0, so observers never see the
                // C.TIME_UNSET sentinel.
                val durationMs = if (currentDuration > 0 && currentDuration != C.TIME_UNSET) {
                    currentDuration
                } else {
                    0L
                }
                val newPosition = player.currentPosition.coerceAtLeast(0)
                val newBuffered = player.bufferedPercentage

                _state.value = _state.value.copy(
                    position = newPosition,
                    duration = durationMs,
                    bufferedPercentage = newBuffered
                )
                delay(500)
            }
        }
    }
}

/*
 * Translates ExoPlayer events into PlayerController state updates and callbacks. Playing,
 * playback-state and video-size events each copy the controller's _state with only their own
 * fields changed. Reaching the ended state calls endCallback. Errors are classified into a
 * PlayerError with user-facing messages and retry and switch flags, then passed to errorCallback.
 * Nothing is delivered when a callback is null.
 */
package app.player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException

/**
 * 播放器内部监听器
 */
internal class PlayerListener(private val controller: PlayerController) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        controller._state.value = controller._state.value.copy(isPlaying = isPlaying)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        val isBuffering = playbackState == Player.STATE_BUFFERING
        // Reads isPlaying from the player because this event carries only the state code.
        val isPlaying = controller.player.isPlaying

        // isBuffering and isLoading are both true only in STATE_BUFFERING, and moving out of
        // STATE_ENDED clears isPlaybackCompleted.
        controller._state.value = controller._state.value.copy(
            isPlaying = isPlaying,
            isBuffering = isBuffering,
            isLoading = playbackState == Player.STATE_BUFFERING,
            isPlaybackCompleted = playbackState == Player.STATE_ENDED
        )

        // 播放结束回调
        if (playbackState == Player.STATE_ENDED) {
            controller.endCallback?.invoke()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        val isUnrecognizedFormat = error.cause is UnrecognizedInputFormatException

        // SSL detection is text matching and ignores the error code. For example, a message
        // containing "Certificate", or a cause message containing "SSL", counts.
        val isSSLError = error.message?.contains("SSL") == true ||
                        error.message?.contains("Certificate") == true ||
                        error.message?.contains("Chain validation failed") == true ||
                        (error.cause?.message?.contains("SSL") == true)

        // Order matters here. An unrecognized-format cause wins over SSL text, and both win over
        // the error code, so a timeout whose message mentions SSL is reported as the SSL case.
        // Every branch allows switching source.
        val playerError = when {
            isUnrecognizedFormat -> PlayerError(
                type = ErrorCode.FORMAT_ERROR,
                message = "无法识别视频格式",
                detailMessage = "该视频源可能不是有效的视频文件，请尝试切换播放源",
                canRetry = false,
                canSwitchSource = true
            )
            isSSLError -> PlayerError(
                type = ErrorCode.NETWORK_ERROR,
                message = "SSL证书验证失败",
                detailMessage = "服务器证书有问题，已自动绕过SSL验证",
                canRetry = true,
                canSwitchSource = true
            )
            else -> when (error.errorCode) {
                // Only the listed codes get specific messages; any other code falls through to a
                // retryable generic playback error.
                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> PlayerError(
                    type = ErrorCode.NETWORK_ERROR,
                    message = "网络连接失败",
                    detailMessage = error.message,
                    canRetry = true,
                    canSwitchSource = true
                )
                PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED,
                PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED -> PlayerError(
                    type = ErrorCode.FORMAT_ERROR,
                    message = "视频格式错误",
                    detailMessage = error.message,
                    canRetry = false,
                    canSwitchSource = true
                )
                PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> PlayerError(
                    type = ErrorCode.SOURCE_ERROR,
                    message = "视频源无法访问",
                    detailMessage = "HTTP错误，可能是视频链接已失效",
                    canRetry = false,
                    canSwitchSource = true
                )
                else -> PlayerError(
                    type = ErrorCode.PLAYBACK_ERROR,
                    message = "播放失败",
                    detailMessage = error.message,
                    canRetry = true,
                    canSwitchSource = true
                )
            }
        }

        // 通过回调通知错误
        controller.errorCallback?.invoke(playerError)
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        controller._state.value = controller._state.value.copy(
            videoWidth = videoSize.width,
            videoHeight = videoSize.height,
            hasVideoSize = videoSize.width > 0 && videoSize.height > 0
        )
    }
}

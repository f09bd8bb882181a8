/*
 * Runs as a coroutine effect that brings a DanmakuView in line with shouldPlay: once prepared, it
 * starts, resumes or pauses the view. Nothing happens while the view is null or not prepared.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import master.flame.danmaku.ui.widget.DanmakuView

class DanmakuPlaybackEffect(
    private val danmakuViewState: MutableState<DanmakuView?>,
    private val shouldPlay: Boolean,
    private val startPosition: Long,
    private val preparedState: MutableState<Boolean>,
    private val playingState: MutableState<Boolean>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val view = danmakuViewState.value ?: return
        val currentPosition = startPosition
        val isPlaying = playingState
        val isPrepared = preparedState

        if (isPrepared.readBooleanState()) {
            try {
                isPlaying.readStateFlag()
                val prepared = isPrepared.value
                val shouldStart = shouldPlay

                // Example: shouldPlay true with playingState false starts at startPosition and
                // sets the flag, so a later run with the view paused resumes instead of
                // restarting.
                when {
                    shouldStart && !isPlaying.value ->
                        view.start(currentPosition).also { isPlaying.value = true }
                    shouldStart && isPlaying.value && view.isPaused -> view.resume()
                    // Pausing leaves playingState true, so turning shouldPlay back on takes the
                    // resume branch.
                    !shouldStart && isPlaying.value && !view.isPaused -> view.pause()
                }
            } catch (e: Exception) {
                // Errors from the danmaku view are ignored.
            }
        }
    }
}

/*
 * Renders the full-screen playback area of the detail screen from a DetailScreenState. With no
 * video URL it shows a poster placeholder. Otherwise it shows the ExoPlayer surface, sized by the
 * chosen aspect-ratio mode, with a loading overlay, a bullet-comment layer and an error overlay
 * stacked above it. FullScreenPlayer picks which layers to show and turns remote-control keys into
 * callbacks, while each private composable draws one layer. The bullet-comment layer fetches
 * comments from VodApiService in 60-second windows keyed on the playback position, merges them
 * into one sorted list, and prepares its DanmakuView again whenever that list, the display
 * settings or the position after a seek change.
 */
package com.quanonor.tvapp.ui.components.detail

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.zIndex
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.SURFACE_TYPE_TEXTURE_VIEW
import androidx.tv.material3.Text
import com.quanonor.tvapp.api.service.VodApiService
import com.quanonor.tvapp.data.models.Danmaku
import com.quanonor.tvapp.repository.VideoAspectRatioMode
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState
import com.quanonor.tvapp.ui.viewmodels.state.UIDisplayMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.ui.widget.DanmakuView
import org.koin.java.KoinJavaComponent

/**
 * Sizes the player surface inside its parent from the aspect-ratio setting and the screen's own
 * ratio in dp, and sets the matching ExoPlayer scaling mode.
 */
@Composable
private fun AspectRatioPlayerSurface(
    player: ExoPlayer,
    state: DetailScreenState,
    modifier: Modifier
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.toFloat()
    val screenHeight = configuration.screenHeightDp.toFloat()
    val screenAspectRatio = screenWidth / screenHeight


    val videoAspectRatioMode = state.settings.videoAspectRatioMode

    // Only FILL crops the video to cover the surface; the other modes scale it to fit inside, so
    // the letterbox shape comes from the modifier chosen below.
    LaunchedEffect(videoAspectRatioMode) {
        player.videoScalingMode = if (videoAspectRatioMode == VideoAspectRatioMode.FILL) {
            C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        } else {
            C.VIDEO_SCALING_MODE_SCALE_TO_FIT
        }
    }

    val finalModifier = when (videoAspectRatioMode) {
        // AUTO fills whichever dimension the video is relatively larger in: on a 960×540 dp screen
        // (ratio about 1.78) a 2.35 video fills the width and gets height width/2.35, while a 1.33
        // video fills the height and gets width height×1.33; an unknown or non-positive ratio, or
        // an exact match, fills the whole area.
        VideoAspectRatioMode.AUTO -> {
            val videoAspectRatio = state.playback.videoAspectRatio
            if (!state.playback.hasVideoSize || videoAspectRatio <= 0) {
                modifier.fillMaxSize()
            } else if (videoAspectRatio > screenAspectRatio) {
                modifier.fillMaxWidth().aspectRatio(videoAspectRatio)
            } else if (videoAspectRatio < screenAspectRatio) {
                modifier.fillMaxHeight().aspectRatio(videoAspectRatio)
            } else {
                modifier.fillMaxSize()
            }
        }
        VideoAspectRatioMode.FILL -> modifier.fillMaxSize()
        VideoAspectRatioMode.RATIO_16_9 -> modifier.fillMaxWidth().aspectRatio(16f / 9f)
        VideoAspectRatioMode.RATIO_4_3 -> modifier.fillMaxWidth().aspectRatio(4f / 3f)
    }

    PlayerSurface(
        player = player,
        modifier = finalModifier,
        surfaceType = SURFACE_TYPE_TEXTURE_VIEW
    )
}

/**
 * Dims the area with a 30% black scrim and shows a spinner with a caption; when isVisible is false
 * nothing is composed.
 */
@Composable
private fun BufferingOverlay(
    isVisible: Boolean,
    modifier: Modifier
) {
    if (isVisible) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.3f)),
            contentAlignment = Alignment.Center
        ) {
            // 加载指示器和提示
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // 玻璃质感加载动画
                GlassCircularProgressIndicator(
                    modifier = Modifier.size(64.dp),
                    color = Color.White
                )

                // 加载状态提示
                Text(
                    text = "加载中...",
                    color = Color.White,
                    fontSize = 18.sp
                )
            }
        }
    }
}

/**
 * Fetches bullet comments for one anime episode around the playback position and draws them in a
 * DanmakuView hosted through AndroidView. Compose state drives the view: clearing isPrepared
 * through stopDanmaku makes the update block prepare the view again with the current list and
 * context, and the prepared callback then lets the play effect start it at the current position.
 */
@Composable
private fun DanmakuLayer(
    animeId: Int,
    episodeId: Int,
    isPlaying: Boolean,
    currentPhase: Long,
    alpha: Float,
    speed: Float,
    size: Float,
    modifier: Modifier
) {
    val apiService by KoinJavaComponent.inject<VodApiService>(VodApiService::class.java)
    var danmakuList by remember { mutableStateOf(listOf<Danmaku>()) }
    // Plain sets, not snapshot state, so changing them never triggers recomposition; together they
    // keep a window from being fetched twice, either while in flight or after it succeeded.
    val loadedWindows = remember { mutableSetOf<Long>() }
    val loadingWindows = remember { mutableSetOf<Long>() }
    // Holds the id of every comment already merged, so an item returned again by a later request
    // is dropped.
    val hiddenDanmakuIds = remember { mutableSetOf<Int>() }
    var danmakuView by remember { mutableStateOf<DanmakuView?>(null) }
    var isPrepared by remember { mutableStateOf(false) }
    var isStarted by remember { mutableStateOf(false) }

    // Rebuilt whenever alpha, speed or size change, and the config effect below stops the view so
    // it is prepared with this new context. Scroll speed factor is 2/speed, so speed 1.0 gives 2.0
    // and speed 2.0 gives 1.0; text scale is 1.2×size.
    val danmakuContext = remember(alpha, speed, size) {
        val maxNumMap = HashMap<Int, Int>().apply {
            put(1, 5)
        }
        val overlappingEnablePair = HashMap<Int, Boolean?>().apply {
            put(1, true)
            put(5, true)
        }

        DanmakuContext.create().apply {
            setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3f)
            setDuplicateMergingEnabled(false)
            setScrollSpeedFactor(2.0f / speed)
            setScaleTextSize(1.2f * size)
            setMaximumLines(maxNumMap)
            preventOverlapping(overlappingEnablePair)
            setDanmakuMargin(40)
            setMaximumVisibleSizeInScreen(100)
            setR2LDanmakuVisibility(true)
            setL2RDanmakuVisibility(true)
            setFTDanmakuVisibility(true)
            setFBDanmakuVisibility(true)
            setSpecialDanmakuVisibility(false)
        }
    }

    // Both start at the current values, so the reset effects below do nothing on first composition
    // and act only when the values later change.
    val animeIdState = remember { mutableStateOf("${animeId}_$episodeId") }
    val configState = remember { mutableStateOf("${alpha}_${speed}_$size") }

    val loadDuration = 60000L
    // Integer division floors the position to a 60-second boundary: at 172000 ms the window is
    // 120000 and 52000 ms have passed, so nextWindow is 180000; at 125000 ms only 5000 ms have
    // passed and nextWindow is null.
    val currentWindow = (currentPhase / loadDuration) * loadDuration
    // Prefetch the next window once playback is close to its start
    val nextWindow = if (currentPhase - currentWindow >= 50000) {
        currentWindow + loadDuration
    } else {
        null
    }

    // Stops the view so it can be prepared again with the current list
    fun stopDanmaku() {
        val view = danmakuView
        // The view is only stopped once prepared, but the flags are reset in every case so the
        // update block will prepare it again.
        if (view != null && isPrepared) {
            try {
                view.stop()
                view.clearDanmakusOnScreen()
            } catch (e: Exception) {
                // errors while stopping are ignored
            }
        }
        isPrepared = false
        isStarted = false
    }

    // Loads one time window of danmaku and merges items not seen before into the list
    suspend fun loadDanmakuWindow(windowStart: Long) {
        if (animeId <= 0 || episodeId <= 0) {
            return
        }
        // Captured before the request so a response arriving after the episode changed can be
        // discarded.
        val requestKey = "${animeId}_$episodeId"
        if (loadedWindows.contains(windowStart) || loadingWindows.contains(windowStart)) {
            return
        }
        // Marked before suspending, so the current-window and prefetch coroutines cannot fetch the
        // same window at once.
        loadingWindows.add(windowStart)
        val startTime = windowStart.toInt()
        val endTime = (windowStart + loadDuration).toInt()
        try {
            val response = withContext(Dispatchers.IO) {
                apiService.getBarrageWindow(animeId, episodeId, startTime, endTime)
            }
            loadingWindows.remove(windowStart)
            // Returns without marking the window loaded, since the sets now belong to the new
            // episode.
            if (requestKey != animeIdState.value) {
                return
            }
            // Codes 1 and 200 count as success; on any other code the window is not added to
            // loadedWindows, so a later run of the effects can fetch it again.
            if (response.code != 1 && response.code != 200) {
                Log.w("DanmakuLayer", "Failed to load danmaku window: " + response.msg)
                return
            }
            // Set.add returns false for an id already present, so this both filters out repeats
            // and records the new ids.
            val newDanmaku = response.data.filter { hiddenDanmakuIds.add(it.id) }
            if (newDanmaku.isNotEmpty()) {
                // Kept sorted by time so the parser gets items in playback order; stopping a
                // prepared view makes the update block prepare it again with the larger list.
                danmakuList = (danmakuList + newDanmaku).sortedBy { it.time }
                if (isPrepared) {
                    stopDanmaku()
                }
            }
            loadedWindows.add(windowStart)
        } catch (e: Exception) {
            // The loading mark is removed without marking the window loaded, leaving it open to a
            // later attempt.
            loadingWindows.remove(windowStart)
            Log.e("DanmakuLayer", "Error loading danmaku window", e)
        }
    }

    // Switching episode drops all fetched windows, ids and comments and stops the view, so the new
    // episode starts from an empty list.
    LaunchedEffect(animeId, episodeId) {
        val newKey = "${animeId}_$episodeId"
        if (animeIdState.value != newKey) {
            animeIdState.value = newKey
            loadedWindows.clear()
            loadingWindows.clear()
            hiddenDanmakuIds.clear()
            stopDanmaku()
            danmakuList = emptyList()
        }
    }

    LaunchedEffect(alpha, speed, size) {
        val newConfig = "${alpha}_${speed}_$size"
        if (configState.value != newConfig) {
            configState.value = newConfig
            stopDanmaku()
        }
    }

    // Runs again each time the position crosses into a new 60-second window; a window already
    // loaded returns at once.
    LaunchedEffect(animeId, episodeId, currentWindow) {
        loadDanmakuWindow(currentWindow)
    }

    val prefetchScope = rememberCoroutineScope()
    // The load runs in the composable's scope rather than this effect's, so it is not cancelled
    // when nextWindow later becomes null as the position enters that window.
    LaunchedEffect(animeId, episodeId, nextWindow) {
        nextWindow?.let { prefetchScope.launch { loadDanmakuWindow(it) } }
    }

    // The position is reported every 500 ms, so a step back or of more than 5 s is a seek: the view
    // is stopped and prepared again, and then starts at the new position.
    var lastPhase by remember { mutableLongStateOf(currentPhase) }
    LaunchedEffect(currentPhase) {
        // A step from 30500 to 90000 ms jumps 59500 ms and stops the view; a step from 30000 to
        // 30500 is normal playback and leaves it running.
        if (currentPhase < lastPhase || currentPhase - lastPhase > 5000) {
            stopDanmaku()
        }
        lastPhase = currentPhase
    }

    // Keyed on the flags as well as isPlaying so it runs again once the prepared callback fires or
    // after a stop; the first start uses the position read at that moment, and later runs only
    // resume or pause.
    LaunchedEffect(isPlaying, isPrepared, isStarted) {
        val view = danmakuView ?: return@LaunchedEffect
        if (!isPrepared) {
            return@LaunchedEffect
        }
        if (isPlaying) {
            if (!isStarted) {
                view.start(currentPhase)
                isStarted = true
            } else {
                view.resume()
            }
        } else if (isStarted) {
            view.pause()
        }
    }

    // Releases the view when the layer leaves composition and clears the reference that
    // stopDanmaku and the play effect check.
    DisposableEffect(Unit) {
        onDispose {
            danmakuView?.release()
            danmakuView = null
        }
    }

    // The factory stores the created view for the effects above; update applies the current
    // transparency each time it runs.
    AndroidView(
        factory = { context ->
            DanmakuView(context).also { danmakuView = it }
        },
        modifier = modifier
            .fillMaxSize()
            .zIndex(10f),
        update = { view ->
            danmakuContext.setDanmakuTransparency(alpha)
            if (!isPrepared && !view.isPrepared && danmakuList.isNotEmpty()) {
                // Prepares only when neither the flag nor the view reports prepared and there is
                // something to show; later merges reach the view only through another stop and
                // prepare.
                val items = danmakuList
                view.setCallback(object : DrawHandler.Callback {
                    // Setting the flag reruns the play effect, which starts the view.
                    override fun prepared() {
                        isPrepared = true
                    }

                    override fun updateTimer(timer: DanmakuTimer?) {}

                    override fun danmakuShown(danmaku: BaseDanmaku?) {}

                    override fun drawingFinished() {}
                })
                // Bullet times come in seconds; the parser turns them into milliseconds and
                // gives each bullet its own colour.
                view.prepare(DanmakuListParser(danmakuContext, items, size, alpha, speed), danmakuContext)
            }
        }
    )
}



/**
 * Stacks the video or placeholder, the bullet-comment layer and the error overlay, and turns
 * remote-control key presses into callbacks while the on-screen controls are hidden.
 */
@Composable
fun FullScreenPlayer(
    screenState: DetailScreenState,
    exoPlayer: ExoPlayer,
    modifier: Modifier,
    onPlayPauseClick: () -> Unit,
    onSpeedDialogToggle: () -> Unit,
    onSelectionListClick: () -> Unit,
    onSelectClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onMenuClick: () -> Unit,
    onRetry: () -> Unit,
    onDismissError: () -> Unit,
    onBackClick: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }

    val controlsVisible = remember { mutableStateOf(false) }
    val displayMode = screenState.uiControl.displayMode
    LaunchedEffect(displayMode) {
        if (screenState.uiControl.displayMode == UIDisplayMode.HIDDEN) {
            controlsVisible.value = false
        }
    }
    // Time of the last accepted key-down, used to drop presses that come within 300 ms of it.
    val lastKeyDownTime = remember { mutableLongStateOf(0L) }
    val debounceTime = 300L

    // onGloballyPositioned runs after layout passes that place the box, so each one marks controls
    // visible and requests focus again; the box is focusable only while controls are hidden.
    val boxModifier = modifier
        .onGloballyPositioned {
            controlsVisible.value = true
            focusRequester.requestFocus()
        }
        .focusable(enabled = screenState.uiControl.displayMode == UIDisplayMode.HIDDEN)
        .focusRequester(focusRequester)
        .onKeyEvent { keyEvent ->
            if (keyEvent.type != KeyEventType.KeyDown) {
                return@onKeyEvent false
            }
            val now = System.currentTimeMillis()
            // The debounce check comes before the display-mode check, so a key-down 200 ms after
            // an accepted one is consumed even with controls shown, and the timestamp updates for
            // every accepted key-down, including ones passed on below.
            if (now - lastKeyDownTime.longValue < debounceTime) {
                return@onKeyEvent true
            }
            lastKeyDownTime.longValue = now
            // With controls shown the event is left unhandled so it reaches them.
            if (screenState.uiControl.displayMode != UIDisplayMode.HIDDEN) {
                return@onKeyEvent false
            }
            when (keyEvent.key) {
                Key.DirectionCenter, Key.Enter -> {
                    onPlayPauseClick()
                    true
                }
                Key.DirectionDown -> {
                    onSelectClick()
                    true
                }
                Key.Menu -> {
                    onMenuClick()
                    true
                }
                else -> false
            }
        }

    Box(modifier = boxModifier, contentAlignment = Alignment.Center) {
        // No URL means no video yet, so the poster is shown; while loading or buffering the
        // surface stays composed under the overlay, whose spinner appears only while isLoading is
        // true.
        if (screenState.playback.currentVideoUrl.isEmpty()) {
            PlaceholderImage(
                imageUrl = screenState.content.animeDetail?.pic ?: "",
                title = screenState.content.animeDetail?.name ?: "",
                modifier = Modifier.fillMaxSize()
            )
        } else if (!screenState.playback.isLoading && !screenState.playback.isBuffering) {
            // 视频准备就绪 - 直接显示
            AspectRatioPlayerSurface(
                player = exoPlayer,
                state = screenState,
                modifier = Modifier.fillMaxSize()
            )
        } else {
            AspectRatioPlayerSurface(
                player = exoPlayer,
                state = screenState,
                modifier = Modifier.fillMaxSize()
            )
            BufferingOverlay(screenState.playback.isLoading, Modifier.fillMaxSize())
        }
        // Comments need a video and a chosen episode; missing ids fall back to 0, which the layer
        // treats as nothing to load.
        if (screenState.settings.isDanmakuEnabled && screenState.playback.currentVideoUrl.isNotEmpty() && screenState.content.currentEpisode != null) {

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .zIndex(100f), // 在画面上层
                contentAlignment = Alignment.TopStart
            ) {
                DanmakuLayer(
                    screenState.content.animeDetail?.id ?: 0,
                    screenState.content.currentEpisode?.nid?:0,
                    screenState.playback.isPlaying,
                    screenState.playback.position,
                    screenState.settings.danmakuAlpha,
                    screenState.settings.danmakuSpeed,
                    screenState.settings.danmakuSize,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
        val playbackError = screenState.error.playbackError
        if (playbackError != null) {
            // The detail text goes on a second line only when it is non-blank and differs from the
            // main message; otherwise the message is shown alone.
            var errorString = playbackError.detailMessage
            if(errorString.isNullOrBlank()){
                errorString = null
            }
            if(errorString == playbackError.message){
                errorString = null
            }
            ErrorOverlay(
                message = errorString?.let { playbackError.message+"\n"+it }?:playbackError.message,
                onRetry = onRetry,
                {
                    onDismissError()
                    onBackClick()
                },
                modifier = Modifier.fillMaxSize()
            )
        }
    }


}

/**
 * Shows the poster blurred and darkened as a backdrop, or a black box with the title when there is
 * no image URL.
 */
@Composable
private fun PlaceholderImage(
    imageUrl: String,
    title: String,
    modifier: Modifier
) {
    if (imageUrl.isNotEmpty()) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            val painter = coil.compose.rememberAsyncImagePainter(imageUrl)
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().blur(10.dp),
                contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                colorFilter = ColorFilter.colorMatrix(ColorMatrix().apply {
                    // Scales red, green and blue to 60% and keeps alpha, darkening the poster.
                    setToScale(0.6f, 0.6f, 0.6f, 1f)
                })
            )
            // Returns from the composable so the fallback box below is not composed as well.
            return
        }
    }

    // 如果没有 URL，显示占位图（黑色背景 + 标题文字）
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = title.ifEmpty { "播放器" },
            color = Color.White,
            fontSize = 24.sp
        )
    }
}

/*
 * Shows the detail screen for one anime on a TV. It collects the view model's screen state and
 * picks a loading, error or content layout. Inside content it stacks a full-screen player, a page
 * overlay with a mini preview, and slide-in episode and settings panels, chosen by the current
 * display mode. The view model owns the ExoPlayer and all state, and the composables here only
 * read that state and forward clicks to view-model methods, so changing the display mode is what
 * swaps the visible layers. Side effects tie the screen to its host: the screen stays on while
 * shown, playback pauses on lifecycle pause, details load when animeId changes, and viewer
 * tracking stops on leave.
 */
package com.quanonor.tvapp.ui.screens

import android.app.Activity
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.compose.PlayerSurface
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import androidx.wear.compose.material.CircularProgressIndicator
import com.quanonor.tvapp.data.models.AnimeDetail
import com.quanonor.tvapp.data.models.PlaySeason
import com.quanonor.tvapp.ui.components.detail.EpisodeRowPanel
import com.quanonor.tvapp.ui.components.detail.FullScreenPlayer
import com.quanonor.tvapp.ui.viewmodels.DetailViewModel
import com.quanonor.tvapp.ui.viewmodels.HistoryRecord
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState
import com.quanonor.tvapp.ui.viewmodels.state.UIDisplayMode
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel
import app.theme.Spacing
import kotlin.random.Random

/**
 * Draws the auto-play prompt with the remaining seconds and a cancel button. It keeps no timer of
 * its own: the seconds come from state.notification.autoPlayCountdownSeconds, so the number only
 * changes when the caller passes a new value. The caller positions it through modifier; DetailPage
 * centres it. The cancel surface swaps to a light container with dark text when focused, so the
 * D-pad focus is visible.
 */
@Composable
fun AutoPlayCountdownNew(seconds: Int, onCancel: () -> Unit, modifier: Modifier) {
    Box(modifier.background(Color.Black.copy(alpha = 0.8f), RoundedCornerShape(12.dp)).padding(24.dp), Alignment.Center) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("${seconds}秒后播放下一集", color = Color.White, fontSize = 16.sp)
            Surface(
                onClick = onCancel,
                colors = ClickableSurfaceDefaults.colors(
                    containerColor = Color.White.copy(alpha = 0.15f),
                    contentColor = Color.White,
                    focusedContainerColor = Color.White,
                    focusedContentColor = Color.Black
                )
            ) { Text("取消", Modifier.padding(12.dp), fontWeight = FontWeight.Medium, fontSize = 14.sp) }
        }
    }
}

/**
 * Top-level screen. The when branches are checked in order, so isLoading wins over a stale error:
 * pressing retry shows the spinner even before the error is cleared. A null animeDetail with no
 * loading and no error renders nothing at all. The default viewModel comes from Koin.
 */
@Composable
fun DetailPage(
    animeId: Int, onBack: () -> Unit = {}, modifier: Modifier = Modifier,
    viewModel: DetailViewModel = koinViewModel()
) {
    val context = LocalContext.current
    // The State object itself is kept, besides the delegated value, because DetailPageContent,
    // EpisodeListOverlayContent, PlayerSettingsOverlayContent and DetailPlaybackActions receive it
    // and read the current value later.
    val screenState = viewModel.screenState.collectAsState()
    val state by screenState

    // 详情页显示期间保持屏幕常亮
    DisposableEffect(Unit) {
        // If the context is not an Activity, window is null, and both adding and clearing the flag
        // are skipped.
        val window = (context as? Activity)?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Runs when DetailPage leaves composition, so the flag is held exactly as long as this
        // screen is shown.
        onDispose { window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner, so a new owner gets its own observer and the old one is removed
    // first.
    DisposableEffect(lifecycleOwner) {
        // Only ON_PAUSE is handled; nothing here restarts playback on resume.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) viewModel.exoPlayer.pause()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Keyed on animeId: the same id across recompositions does not reload, while a new id starts a
    // fresh load and cancels the previous effect.
    LaunchedEffect(animeId) { viewModel.loadAnimeDetail(animeId) }
    // Leaving the page ends viewer tracking while the view model's scope still runs.
    DisposableEffect(animeId) { onDispose { viewModel.stopViewerTracking() } }

    when {
        state.loading.isLoading -> LoadingScreen(modifier)
        // The retry callback reloads the same animeId, which sets loading again and so moves to
        // the first branch.
        state.loading.error != null -> ErrorScreen(state.loading.error!!, { viewModel.loadAnimeDetail(animeId) }, modifier)
        state.content.animeDetail == null -> {}
        else -> {
            // Box draws its children in order, later ones on top: player, controls, page overlay,
            // scrims, panels, toast, countdown, then the parsing overlay.
            Box(modifier.fillMaxSize().background(Color.Black), Alignment.TopStart) {
                // The full-screen player stays composed in every mode but PAGE_UI, so it remains
                // under the episode and settings panels rather than being torn down when they
                // open. Its back click returns to PAGE_UI.
                if (state.uiControl.displayMode != UIDisplayMode.PAGE_UI) {
                    FullScreenPlayer(state, viewModel.exoPlayer, Modifier.fillMaxSize(),
                        onPlayPauseClick = viewModel::togglePlayPause, onSpeedDialogToggle = viewModel::seekForward,
                        onSelectionListClick = viewModel::seekBackward,
                        onSelectClick = { viewModel.updateDisplayMode(UIDisplayMode.EPISODE_SELECTION) },
                        onSettingsClick = { viewModel.updateDisplayMode(UIDisplayMode.SETTINGS) },
                        onMenuClick = { viewModel.updateDisplayMode(UIDisplayMode.SETTINGS) },
                        onRetry = viewModel::retryCurrentEpisode, onDismissError = viewModel::clearError,
                        onBackClick = { viewModel.updateDisplayMode(UIDisplayMode.PAGE_UI) })
                }

                AnimatedVisibility(state.uiControl.displayMode == UIDisplayMode.PLAYER_CONTROLS, enter = fadeIn(), exit = fadeOut()) {
                    // remember(viewModel) builds the content object once per view model; it reads
                    // screenState itself, so state changes do not require rebuilding it.
                    val content = remember(viewModel) { DetailPageContent(viewModel, screenState) }
                    with(content) { invoke() }
                }

                if (state.uiControl.displayMode == UIDisplayMode.PAGE_UI) {
                    // The effect restarts when the detail id, play source or video URL changes.
                    // Leaving and re-entering PAGE_UI also restarts it, because this branch leaves
                    // composition in other modes.
                    LaunchedEffect(
                        state.uiControl.displayMode,
                        state.content.animeDetail?.id,
                        state.content.currentPlaySource,
                        state.playback.currentVideoUrl
                    ) {
                        DetailPreviewStarter(viewModel)()
                        // play() is issued only after the starter call returns, so the mini
                        // preview starts playing once the page overlay is showing.
                        viewModel.exoPlayer.play()
                    }
                    // Arguments are positional and must follow PageOverlayNew's parameter order:
                    // play, episode, season, follow, back, history getter, login check, modifier.
                    PageOverlayNew(
                        state, viewModel.exoPlayer,
                        { DetailPlaybackActions(this, viewModel, screenState).invoke() },
                        { viewModel.selectEpisode(it) },
                        { viewModel.switchPlaySource(it) },
                        viewModel::toggleFollowing,
                        onBack,
                        HistoryRecordGetter(viewModel),
                        viewModel::isUserLoggedIn,
                        Modifier.fillMaxSize()
                    )
                }

                // Scrim and panel use separate AnimatedVisibility blocks, so the scrim fades while
                // the panel slides in from the right; slideInHorizontally { it } starts it one
                // full width off screen.
                val episodeSelectionVisible = state.uiControl.displayMode == UIDisplayMode.EPISODE_SELECTION
                AnimatedVisibility(episodeSelectionVisible, enter = fadeIn(), exit = fadeOut()) {
                    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)))
                }
                AnimatedVisibility(episodeSelectionVisible, enter = slideInHorizontally { it }, exit = slideOutHorizontally { it }) {
                    val content = remember(viewModel) { EpisodeListOverlayContent(viewModel, screenState) }
                    with(content) { invoke() }
                }

                val settingsVisible = state.uiControl.displayMode == UIDisplayMode.SETTINGS
                // Remembered outside the AnimatedVisibility, so the same requester survives the
                // settings panel leaving and re-entering composition.
                val focusRequester = remember { FocusRequester() }
                AnimatedVisibility(settingsVisible, enter = fadeIn(), exit = fadeOut()) {
                    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)))
                }
                AnimatedVisibility(settingsVisible, enter = slideInHorizontally { it }, exit = slideOutHorizontally { it }) {
                    val content = remember(viewModel) { PlayerSettingsOverlayContent(viewModel, focusRequester, screenState) }
                    with(content) { invoke() }
                }

                // Toast dismisses itself through clearToastMessage after its timer, which makes
                // toastMessage null and removes it.
                state.notification.toastMessage?.let { Toast(it, viewModel::clearToastMessage, Modifier.align(Alignment.BottomCenter)) }
                if (state.notification.showAutoPlayCountdown) AutoPlayCountdownNew(state.notification.autoPlayCountdownSeconds, viewModel::cancelAutoPlayNext, Modifier.align(Alignment.Center))
                // Only outside PAGE_UI; in PAGE_UI the mini preview draws its own compact parsing
                // overlay instead.
                if (state.loading.isParsingUrl && state.uiControl.displayMode != UIDisplayMode.PAGE_UI) VideoParsingOverlay(Modifier.align(Alignment.Center), fullScreen = false)
            }
            // Back closes the innermost open layer first: settings, then episode selection, then
            // controls. It leaves the page only when none is open. The
            // handler exists only once content is shown, so during loading or error the default
            // back behaviour applies.
            BackHandler {
                // Reads state at the moment back is pressed, so each press sees the current
                // display mode. Settings and episode selection both fall back to PLAYER_CONTROLS,
                // not to PAGE_UI.
                when {
                    state.uiControl.displayMode == UIDisplayMode.SETTINGS -> viewModel.updateDisplayMode(UIDisplayMode.PLAYER_CONTROLS)
                    state.uiControl.displayMode == UIDisplayMode.EPISODE_SELECTION -> viewModel.updateDisplayMode(UIDisplayMode.PLAYER_CONTROLS)
                    // With no panel open but controls visible, back only hides the controls, and a
                    // second press leaves the page.
                    state.uiControl.isControlsVisible -> viewModel.hideControls()
                    else -> onBack()
                }
            }
        }
    }
}

// ==================== UI 组件 ====================

@Composable
fun LoadingScreen(modifier: Modifier) {
    // A full black screen with a spinner and label, shown for the whole time isLoading is true.
    Box(modifier.fillMaxSize().background(Color.Black), Alignment.Center) {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator(Modifier.size(64.dp), indicatorColor = Color.White)
            Text("加载中...", color = Color.White, fontSize = 18.sp)
        }
    }
}

@Composable
fun ErrorScreen(message: String, onRetry: () -> Unit, modifier: Modifier) {
    // Shows a fixed title above the error message. The retry surface calls onRetry and does not
    // clear the message itself.
    Box(modifier.fillMaxSize().background(Color.Black), Alignment.Center) {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("加载失败", color = Color.White, fontSize = 20.sp)
            Text(message, color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp, textAlign = TextAlign.Center)
            Surface(
                onClick = onRetry,
                colors = ClickableSurfaceDefaults.colors(
                    containerColor = Color.White.copy(alpha = 0.15f),
                    contentColor = Color.White,
                    focusedContainerColor = Color.White,
                    focusedContentColor = Color.Black
                )
            ) { Text("重试", Modifier.padding(16.dp), fontWeight = FontWeight.Medium) }
        }
    }
}

/**
 * Page-mode layout: title info and play and follow buttons on the left, a fixed-size mini preview
 * on the right, and the episode row panel filling the rest below. getHistoryRecord and isLoggedIn
 * are functions rather than values, so they are evaluated each time the labels or colours
 * recompose.
 */
@Composable
fun PageOverlayNew(
    state: DetailScreenState, player: ExoPlayer, onPlay: () -> Unit, onEpisodeClick: (PlaySeason) -> Unit,
    onSeasonClick: (String) -> Unit, onFollowClick: () -> Unit, onBack: () -> Unit, getHistoryRecord: () -> HistoryRecord?, isLoggedIn: () -> Boolean,
    modifier: Modifier
) {
    val playButtonFocusRequester = remember { FocusRequester() }
    // Runs once per entry into composition. Because this overlay is removed outside PAGE_UI,
    // returning to the page puts focus on the play button again.
    LaunchedEffect(Unit) { playButtonFocusRequester.requestFocus() }

    // focusGroup treats the overlay's focusable children as one group for D-pad traversal.
    Box(modifier.fillMaxSize().focusGroup(), Alignment.TopStart) {
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)), Alignment.TopStart) {
            Column(Modifier.fillMaxSize().padding(32.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(32.dp), verticalAlignment = Alignment.Top) {
                    // weight(1f) lets the info column take whatever width is left after the 420dp
                    // preview and the 32dp gap.
                    Column(Modifier.weight(1f).heightIn(min = 220.dp), verticalArrangement = Arrangement.spacedBy(20.dp), horizontalAlignment = Alignment.Start) {
                        state.content.animeDetail?.let { VideoInfoCompactNew(it) }
                        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                            Surface(
                                onClick = onPlay,
                                modifier = Modifier.focusRequester(playButtonFocusRequester),
                                shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(30.dp)),
                                colors = ClickableSurfaceDefaults.colors(
                                    containerColor = Color(0xFF2196F3),
                                    contentColor = Color.White,
                                    focusedContainerColor = Color.White,
                                    focusedContentColor = Color.Black
                                ),
                                scale = ClickableSurfaceDefaults.scale(focusedScale = 1.05f)
                            ) {
                                // The label is built from the history getter, so its text can
                                // depend on the viewer's saved progress.
                                Box(Modifier.padding(horizontal = 32.dp, vertical = 8.dp), Alignment.Center) { with(PlayButtonLabel(getHistoryRecord)) { invoke() } }
                            }
                            Surface(
                                onClick = onFollowClick,
                                shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(30.dp)),
                                colors = ClickableSurfaceDefaults.colors(
                                    containerColor = when {
                                        state.content.isFollowing -> Color(0xFF4CAF50)
                                        !isLoggedIn() -> Color(0xFFFF9800)
                                        else -> Color.White.copy(alpha = 0.15f)
                                    },
                                    contentColor = Color.White,
                                    focusedContainerColor = when {
                                        state.content.isFollowing -> Color(0xFF388E3C)
                                        !isLoggedIn() -> Color.White
                                        else -> Color(0xFFFFFFFF)
                                    },
                                    focusedContentColor = when {
                                        state.content.isFollowing -> Color.White
                                        !isLoggedIn() -> Color.Black
                                        else -> Color.Black
                                    }
                                ),
                                scale = ClickableSurfaceDefaults.scale(focusedScale = 1.05f)
                            ) {
                                Box(Modifier.padding(horizontal = 32.dp, vertical = 8.dp), Alignment.Center) { with(FollowButtonLabel(state, isLoggedIn)) { invoke() } }
                            }
                        }
                    }
                    // At 420dp wide and a 16:9 ratio, the preview is 420 × 9 / 16 = 236.25dp tall.
                    MiniPlayerPreview(state, player, state.loading.isParsingUrl, Modifier.width(420.dp).aspectRatio(16f / 9f))
                }
                // weight(1f) in the outer column gives the episode panel all vertical space left
                // below the top row. The gradient darkens from 0.4 to 0.7 alpha from top to
                // bottom.
                EpisodeRowPanel(
                    state, onEpisodeClick, onSeasonClick, getHistoryRecord,
                    Modifier.fillMaxWidth().weight(1f).background(
                        Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.4f), Color.Black.copy(alpha = 0.7f)))
                    )
                )
            }
        }
    }
}

// ==================== 辅助组件 ====================

@Composable
fun InfoChipNew(text: String, modifier: Modifier = Modifier) {
    // A single line of medium white text with 8dp side padding, used as one item in the info row.
    Text(
        text = text,
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        modifier = modifier.padding(horizontal = 8.dp)
    )
}

@Composable
fun VerticalDividerNew(modifier: Modifier = Modifier) {
    // A thin 1 × 12dp bar placed between the info chips.
    Box(
        modifier
            .width(1.dp)
            .height(12.dp)
            .background(Color.White.copy(alpha = 0.4f))
    )
}

@Composable
fun VideoParsingOverlay(modifier: Modifier, fullScreen: Boolean = false) {
    // fullScreen = true selects the compact variant, with a lighter scrim and roughly half the
    // sizes; MiniPlayerPreview uses it. DetailPage passes false for the large centred card. For
    // example, the icon is 36dp versus 72dp.
    val accentColor = Color(0xFFFB7299)
    val overlayModifier = if (fullScreen) {
        modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f))
    } else {
        modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.78f))
    }
    val iconSize = if (fullScreen) 36.dp else 72.dp
    val dotSize = if (fullScreen) 16.dp else 32.dp
    val cardMaxWidth = if (fullScreen) 260.dp else 420.dp
    val cardPadding = if (fullScreen) 16.dp else 32.dp
    val horizontalPadding = if (fullScreen) 16.dp else 32.dp
    val titleSize = if (fullScreen) 14.sp else 22.sp
    // The Int is picked first and then converted, giving 11.sp or 16.sp.
    val subtitleSize = (if (fullScreen) 11 else 16).sp
    val subtitleLineHeight = if (fullScreen) 14.sp else 20.sp
    val spinnerSize = if (fullScreen) 20.dp else 32.dp
    val spinnerStrokeWidth = if (fullScreen) 2.dp else 3.dp
    val cardShape = RoundedCornerShape(if (fullScreen) 12.dp else 20.dp)
    val itemSpacing = if (fullScreen) 12.dp else 20.dp

    Box(overlayModifier, Alignment.Center) {
        // widthIn caps the card at 260dp or 420dp. The padding is applied before the background,
        // so it leaves a transparent margin outside the card rather than inside it.
        Box(
            Modifier
                .widthIn(max = cardMaxWidth)
                .padding(horizontal = horizontalPadding)
                .background(Color(0xFF1E1E1E).copy(alpha = 0.9f), cardShape)
        ) {
            Column(
                Modifier.padding(cardPadding),
                verticalArrangement = Arrangement.spacedBy(itemSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The radial gradient fades from the accent colour to transparent behind the solid
                // dot, drawn as a circle of iconSize.
                Box(
                    Modifier
                        .size(iconSize)
                        .background(
                            Brush.radialGradient(
                                listOf(accentColor.copy(alpha = 0.25f), accentColor.copy(alpha = 0.1f), Color.Transparent),
                                radius = 120f
                            ),
                            CircleShape
                        ),
                    Alignment.Center
                ) {
                    Box(Modifier.size(dotSize).background(accentColor, CircleShape))
                }
                Text("正在解析视频", color = Color.White, fontSize = titleSize, fontWeight = FontWeight.Bold)
                Text(
                    "正在为您获取播放源，请稍候...",
                    color = Color.White.copy(alpha = 0.8f),
                    fontSize = subtitleSize,
                    textAlign = TextAlign.Center,
                    lineHeight = subtitleLineHeight
                )
                CircularProgressIndicator(Modifier.size(spinnerSize), indicatorColor = accentColor, strokeWidth = spinnerStrokeWidth)
            }
        }
    }
}

@Composable
fun Toast(message: String, onDismiss: () -> Unit, modifier: Modifier) {
    // Keyed on message: a different message cancels the running timer and starts a new 3000 ms
    // one. Recomposing with the same text keeps the current timer.
    LaunchedEffect(message) {
        delay(3000)
        onDismiss()
    }
    Box(
        modifier
            .padding(16.dp)
            .background(Color.Black.copy(alpha = 0.8f), RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        Alignment.Center
    ) {
        Text(message, color = Color.White, fontSize = 14.sp)
    }
}

@Composable
fun MiniPlayerPreview(
    state: DetailScreenState,
    player: ExoPlayer,
    parsingUrl: Boolean,
    modifier: Modifier
) {
    // An empty URL shows a placeholder instead of a surface. A non-empty one attaches the same
    // ExoPlayer the full-screen player uses.
    val currentVideoUrl = state.playback.currentVideoUrl
    Box(
        modifier.background(Color.Black),
        Alignment.TopStart
    ) {
        if (currentVideoUrl.isNotEmpty()) {
            PlayerSurface(player = player, modifier = Modifier.fillMaxSize(), surfaceType = 2)
        } else {
            Box(Modifier.fillMaxSize(), Alignment.Center) {
                Text(
                    "暂无预览",
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 16.sp
                )
            }
        }
        // matchParentSize makes the overlay exactly the preview box's size without changing that
        // size, so it covers the 16:9 area.
        if (parsingUrl) {
            VideoParsingOverlay(modifier = Modifier.matchParentSize(), fullScreen = true)
        }
    }
}

/**
 * Shows the title on one line with an ellipsis, a row of info chips split by dividers, and a blurb
 * cut to two lines.
 */
@Composable
fun VideoInfoCompactNew(detail: AnimeDetail, modifier: Modifier = Modifier) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        Text(detail.name, color = Color.White, fontSize = 32.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Row(horizontalArrangement = Arrangement.spacedBy(0.dp), verticalAlignment = Alignment.CenterVertically) {
            InfoChipNew(detail.year)
            VerticalDividerNew()
            // An empty classList falls back to a fixed label instead of leaving the chip blank.
            InfoChipNew(detail.classList.firstOrNull() ?: "动漫")
            VerticalDividerNew()
            // A fixed duration text that is not read from detail.
            InfoChipNew("每集约25分钟")
            VerticalDividerNew()
            // nextDouble draws from [8.0, 9.5), and "%.1f" rounds, so 9.46 shows as "9.5". A new
            // value is drawn once per anime and kept across recompositions. String.format uses the
            // default locale, so the decimal separator may be a comma.
            val score = remember(detail.id) { String.format("%.1f", Random.nextDouble(8.0, 9.5)) }
            InfoChipNew("评分 $score")
        }
        Text(detail.blurb, color = Color.White.copy(alpha = 0.9f), fontSize = 16.sp, lineHeight = 18.sp, overflow = TextOverflow.Ellipsis, maxLines = 2)
    }
}

/**
 * Returns the seasons of the active play source, or an empty list. When currentPlaySource is
 * empty, the first sorted source name is used. For example, with no selection and keys sorted as
 * [A, B], the result is A's seasons. Empty playData returns early through the elvis. A
 * currentPlaySource that is not a key in playData also yields an empty list.
 */
fun currentSeasons(state: DetailScreenState): List<PlaySeason> {
    val detail = state.content.animeDetail ?: return emptyList()
    val activeSource = state.content.currentPlaySource.ifEmpty { sortedPlaySourceNames(detail).firstOrNull() ?: return emptyList() }
    return detail.playData[activeSource]?.seasons ?: emptyList()
}

/**
 * 排序播放源列表，返回排序后的播放源名称
 */
fun sortedPlaySourceNames(detail: AnimeDetail): ArrayList<String> {
    // Sorts the map entries, not the bare names, with PlaySourceSortComparator, then keeps only
    // the keys. A new list is built on every call.
    return ArrayList(detail.playData.entries
        .sortedWith(PlaySourceSortComparator())
        .map { it.key })
}

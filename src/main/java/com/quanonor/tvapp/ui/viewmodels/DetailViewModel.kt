/*
 * Drives a video detail-and-playback screen. It loads a title's details, picks a play line and an
 * episode, resolves the stream URL, plays it in ExoPlayer, and tracks watch progress, viewer
 * counts, control visibility and user settings. All screen data lives in one DetailScreenState
 * flow. The collectors started in init merge repository detail, settings, player state and
 * following status into it, and every public method edits it with update. Playback follows one
 * path: selectEpisode or startPreviewIfNeeded calls checkAndAutoResumePlay, which calls
 * loadAndPlayEpisode, which calls parsePlayUrl and then builds a media source. Periodic work runs
 * in held Jobs that are restarted or cancelled as playback and lifecycle change.
 */
package com.quanonor.tvapp.ui.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import app.player.ErrorCode
import app.player.PlayerController
import app.player.PlayerError
import app.player.SleepTimer
import app.player.SleepTimerState
import com.quanonor.tvapp.api.service.VodApiService
import com.quanonor.tvapp.data.models.AnimeDetail
import com.quanonor.tvapp.data.models.PlaySeason
import com.quanonor.tvapp.data.models.ViewerRecordRequest
import com.quanonor.tvapp.repository.DetailBusinessRepository
import com.quanonor.tvapp.repository.SettingsRepository
import com.quanonor.tvapp.repository.VideoAspectRatioMode
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState
import com.quanonor.tvapp.ui.viewmodels.state.PlaybackState
import com.quanonor.tvapp.ui.viewmodels.state.UIDisplayMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * 详情页视图模型
 * 视图控制器角色：管理视图状态和用户交互
 * 
 * 玩法切换功能：
 * - 通过 switchPlaySource(sourceName) 实现
 * - 自动保持当前集数，如果新玩法有相同集数则继续播放
 * - 支持断点续播：检查当前剧集在新玩法中的播放历史
 */
@UnstableApi
class DetailViewModel(
    private val businessRepository: DetailBusinessRepository,
    private val settingsRepository: SettingsRepository,
    internal val vodApiService: VodApiService,
    val exoPlayer: ExoPlayer
) : ViewModel() {

    /**
     * All values are milliseconds. UI_HIDE_DELAY drives scheduleUIHide,
     * VIEWER_COUNT_UPDATE_INTERVAL is the sleep in startViewerCountUpdates, and
     * RECORD_PROGRESS_INTERVAL is the sleep between recordProgressOnce calls.
     */
    companion object {
        private const val TAG = "DetailViewModel"
        private const val UI_HIDE_DELAY = 5000L // 5秒自动隐藏UI
        private const val VIEWER_COUNT_UPDATE_INTERVAL = 30000L // 30秒更新观看人数
        private const val RECORD_PROGRESS_INTERVAL = 30000L // 30秒记录进度
    }
    
    /**
     * Both helpers get viewModelScope. onCleared also cancels playerManager.job, releases the
     * player directly and resets the sleep timer state.
     */
    private val playerManager = PlayerController(exoPlayer, viewModelScope)
    private val sleepTimerManager = SleepTimer(viewModelScope)

    // 极简化的状态管理：只有一个状态流
    internal val _screenState = MutableStateFlow(DetailScreenState())
    /**
     * This is the read-only view for the UI. Writers use _screenState.update, which reruns its
     * lambda if another writer changed the value in between, so concurrent coroutines do not lose
     * each other's fields.
     */
    val screenState: StateFlow<DetailScreenState> = _screenState.asStateFlow()

    // 将screenState转换为DetailUiState
    val uiState: Flow<DetailUiState> = DetailUiStateFlow(screenState)

    // 定时器管理
    private var autoPlayJob: Job? = null
    /**
     * Holding each Job lets a restart cancel the earlier run. recordProgressJob is set back to
     * null when stopped, and updateRecordProgressJob checks it before starting a new loop.
     */
    private var uiHideJob: Job? = null
    private var viewerCountUpdateJob: Job? = null
    private var recordProgressJob: Job? = null
    /**
     * This is the content id for viewer-count calls. While it is null, refreshViewerCount returns
     * at once and the startViewerCountUpdates loop exits on its next check.
     */
    internal var currentContentId: Int? = null
    /**
     * removeViewer is only sent while this is true. stopViewerTracking sets it back to false after
     * a successful removal step.
     */
    internal var isViewerRecorded = false
    /**
     * onScrubStart sets this and onScrubEnd consumes it, so play resumes after a scrub only if
     * playback was running when the scrub began.
     */
    private var wasPlayingBeforeScrub = false
    /**
     * showControls and onScrubStart set this to true right before they pause the player.
     */
    internal var pauseByControlsInProgress = false

    // 自动播放下一集状态
    internal var autoPlayTransitionInProgress = false
    /**
     * Stores a key in the currentEpisodeKey format. selectEpisode clears it to null every time an
     * episode is chosen.
     */
    internal var autoPlayHandledEpisodeKey: String? = null

    /**
     * Each of these three steps only launches coroutines or assigns callbacks, so construction
     * never waits on repository or network work.
     */
    init {
        // 观察业务层数据变化
        setupObservers()

        // 初始化播放器回调
        setupPlayerCallbacks()

        // 初始化设置数据
        initializeSettings()
    }

    /**
     * 取消UI隐藏定时器
     */
    private fun cancelUIHide() {
        // This only cancels the job. The reference stays until scheduleUIHide replaces it.
        uiHideJob?.cancel()
    }

    /**
     * 自动断点续播检查：每次选择/加载剧集时检查历史记录
     */
    private suspend fun checkAndAutoResumePlay(episode: PlaySeason) {
        // Any exception during the history lookup falls through to a plain loadAndPlayEpisode, so
        // the episode still plays from the start.
        try {
            val currentState = _screenState.value
            // With no detail loaded, nothing is played.
            val anime = currentState.content.animeDetail ?: return
            val animeId = anime.id
            val currentPlaySource = currentState.content.currentPlaySource

            // 获取该动漫的完整历史记录并查找匹配项
            val historyRecord = businessRepository.historyRepository.findHistory(animeId)
            // Resume happens only when the record is for the same episode nid on the same play
            // line and is past 10 seconds. For example, a record at 125 s on a different line
            // plays the episode from 0.
            if (historyRecord != null &&
                historyRecord.currentTime > 0 &&
                historyRecord.episodeNid == episode.nid &&
                historyRecord.playLineName == currentPlaySource &&
                historyRecord.currentTime > 10
            ) {
                // For example, 125 s gives minutes 2 and seconds 5, so the text is "02:05".
                // Minutes are not wrapped, so 3725 s shows "62:05".
                val minutes = historyRecord.currentTime / 60
                val seconds = historyRecord.currentTime % 60
                val timeText = String.format("%02d:%02d", minutes, seconds)

                // 显示自动续播提示
                showToastMessage("自动从断点恢复播放: $timeText")

                // 加载并播放该集
                loadAndPlayEpisode(episode)

                // 等待播放状态准备就绪
                kotlinx.coroutines.delay(1000)

                // 执行自动断点恢复跳转
                val resumePositionMs = (historyRecord.currentTime * 1000L)
                // The seconds are converted to milliseconds (125 becomes 125000). The seek is made
                // after a fixed one-second wait, not on a readiness event from the player.
                playerManager.player.seekTo(resumePositionMs)
                Log.d(TAG, "自动断点恢复成功: ${episode.name}, 跳转到: $timeText")
            } else {
                // With no matching record, the episode plays from its start.
                loadAndPlayEpisode(episode)
            }
        } catch (e: Exception) {
            loadAndPlayEpisode(episode)
        }
    }

    /**
     * Builds "animeId_nid_source", for example "12_3_lineA". Returns null when either the detail
     * or the current episode is missing.
     */
    internal fun currentEpisodeKey(): String? {
        val currentState = _screenState.value
        val anime = currentState.content.animeDetail ?: return null
        val episode = currentState.content.currentEpisode ?: return null
        return "${anime.id}_${episode.nid}_${currentState.content.currentPlaySource}"
    }

    /**
     * The flag is set before the lookup, so repeated end-of-episode signals start only one
     * countdown. It is cleared here when there is no next episode, and by cancelAutoPlayNext.
     */
    internal fun handleAutoPlayNext() {
        if (autoPlayTransitionInProgress) {
            return
        }
        autoPlayTransitionInProgress = true

        val currentState = _screenState.value
        // The current episode, detail and source are passed as they are, including nulls, and the
        // repository decides what comes next.
        val nextEpisode = businessRepository.getNextEpisode(
            currentState.content.currentEpisode,
            currentState.content.animeDetail,
            currentState.content.currentPlaySource
        )

        if (nextEpisode != null) {
            nextEpisode.name
            currentState.content.currentPlaySource
            // The flag stays true while the countdown runs.
            startAutoPlayCountdown(nextEpisode)
        } else {
            autoPlayTransitionInProgress = false
        }
    }

    /**
     * Copies the settings value once at construction. The settings collector in setupObservers
     * writes the same field on every later emission.
     */
    private fun initializeSettings() {
        viewModelScope.launch {
            val currentSettings = settingsRepository.settingsState.value

            // 更新UI状态中的设置
            _screenState.update { currentState ->
                currentState.copy(settings = currentSettings)
            }
        }
    }

    /**
     * 加载并播放指定的集数（内部方法，不带续播逻辑）
     */
    private suspend fun loadAndPlayEpisode(episode: PlaySeason) {
        // 显示解析URL加载状态
        _screenState.update { it.copy(loading = it.loading.copy(isParsingUrl = true)) }

        // State is read again after isParsingUrl was raised. An empty current source falls back to
        // the first name from getPlaySourceNames, or to "" when there are none.
        val currentState = _screenState.value
        val anime = currentState.content.animeDetail
        val currentSource = currentState.content.currentPlaySource
            .ifEmpty { getPlaySourceNames().firstOrNull() ?: "" }

        // Without detail or a source, the parsing flag is lowered and a URL_PARSE_ERROR is
        // recorded. The method returns without touching the player.
        if (anime == null || currentSource.isEmpty()) {
            _screenState.update {
                it.copy(
                    loading = it.loading.copy(isParsingUrl = false),
                    error = it.error.copy(
                        playbackError = PlayerError(
                            type = ErrorCode.URL_PARSE_ERROR,
                            message = "解析播放地址失败",
                            detailMessage = "缺少播放源或视频信息"
                        )
                    )
                )
            }
            return
        }

        // 使用业务层解析播放地址
        businessRepository.parsePlayUrl(
            videoId = anime.id,
            playerName = currentSource,
            episode = episode.nid
        ).onSuccess { (videoUrl, headers) ->
            // 隐藏URL解析加载状态
            _screenState.update { it.copy(loading = it.loading.copy(isParsingUrl = false)) }

            // 调用平台层播放
            try {
                // The success branch receives a pair of stream URL and header map from
                // parsePlayUrl.
                val player = playerManager.player

                // 检测视频格式
                val isHls = videoUrl.contains(".m3u8")
                val isDash = videoUrl.contains(".mpd")
                val isMp4 = videoUrl.contains(".mp4")
                val isFlv = videoUrl.contains(".flv")

                // 创建HTTP客户端
                val okHttpClient = PlayerController.createHttpClient()

                // 使用Media3创建媒体源
                val dataSourceFactory = OkHttpDataSource.Factory(okHttpClient).apply {
                    // 设置请求头
                    if (headers.isNotEmpty()) {
                        // Server-supplied headers become the defaults here. When headers exist,
                        // the later call with finalHeaders supersedes them.
                        setDefaultRequestProperties(headers)
                    }

                    // 设置默认User-Agent
                    setUserAgent("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 " +
                            "(KHTML, like Gecko) Chrome/91.0.4472.120 Mobile Safari/537.36")
                }

                // No MIME type is set, so DefaultMediaSourceFactory infers HLS, DASH or
                // progressive from the URI.
                val mediaItemBuilder = MediaItem.Builder().setUri(videoUrl)

                // 如果有自定义请求头，补全关键请求头
                if (headers.isNotEmpty()) {
                    // The merged map keeps a server-supplied User-Agent if one exists and
                    // otherwise adds the fixed one. Accept and Accept-Encoding are always
                    // overwritten, and "identity" asks for uncompressed bytes.
                    val finalHeaders = headers.toMutableMap().apply {
                        if (!containsKey("User-Agent")) {
                            put("User-Agent", "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 " +
                                    "(KHTML, like Gecko) Chrome/91.0.4472.120 Mobile Safari/537.36")
                        }
                        put("Accept", "*/*")
                        put("Accept-Encoding", "identity")
                    }

                    dataSourceFactory.setDefaultRequestProperties(finalHeaders)
                }

                val mediaItem = mediaItemBuilder.build()

                // 使用MediaSourceFactory处理不同格式
                val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)

                // The media source is built from the OkHttp-backed factory, so every segment
                // request carries the same headers.
                val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)

                // setMediaSource replaces whatever was playing. prepare must come before play for
                // loading to start.
                player.setMediaSource(mediaSource)
                player.prepare()
                player.play()

                // 更新播放状态
                playerManager._state.value = playerManager._state.value.copy(
                    currentVideoUrl = videoUrl,
                    playHeaders = headers
                )

            } catch (e: Exception) {
                // errorCallback, set in setupPlayerCallbacks, writes this into screenState.error.
                // A failure while building the source therefore shows up as a retryable
                // VIDEO_LOAD_ERROR.
                playerManager.errorCallback?.invoke(
                    PlayerError(
                        type = ErrorCode.VIDEO_LOAD_ERROR,
                        message = "加载视频失败",
                        detailMessage = e.message,
                        canRetry = true
                    )
                )
            }

        }.onFailure { error ->
            // 隐藏URL解析加载状态并记录解析失败
            _screenState.update {
                // A failed parse lowers the loading flag and records URL_PARSE_ERROR with the
                // repository's message. The player is left as it was.
                it.copy(
                    loading = it.loading.copy(isParsingUrl = false),
                    error = it.error.copy(
                        playbackError = PlayerError(
                            type = ErrorCode.URL_PARSE_ERROR,
                            message = "解析播放地址失败",
                            detailMessage = error.message
                        )
                    )
                )
            }
        }
    }

    /**
     * 记录观看进度（每30秒调用一次）
     */
    private suspend fun recordProgressOnce() {
        // 获取当前状态并检查
        val currentState = _screenState.value
        // Everything is read from one state snapshot, so position, duration and episode belong to
        // the same moment.
        val playbackState = currentState.playback
        val anime = currentState.content.animeDetail ?: return
        val episode = currentState.content.currentEpisode ?: return
        val currentPlaySource = currentState.content.currentPlaySource

        // 只在播放状态且应该保存历史时记录
        if (!playbackState.isPlaying || !shouldSaveHistory(playbackState)) {
            // Nothing is recorded while paused or before 5% of the duration, so short sampling
            // does not create history.
            return
        }

        // Milliseconds are truncated to whole seconds, so 65400 ms becomes 65.
        val currentTimeSec = (playbackState.position / 1000).toInt()
        val durationSec = (playbackState.duration / 1000).toInt()
        val progress = playbackState.progress.coerceIn(0f, 1f)
        // For a 1440 s episode, 1410 s gives about 0.979 and is not finished, while 1412 s gives
        // about 0.981 and is marked completed.
        val isFinished = playbackState.isPlaybackCompleted || progress >= 0.98f

        // 获取集数索引
        val episodeIndex = anime.playData[currentPlaySource]?.seasons
            ?.indexOfFirst { it.nid == episode.nid }
            ?.let { if (it >= 0) it + 1 else 0 } ?: 0

        // episodeIndex is the 1-based position of the nid in the current line's seasons, or 0 if
        // it is missing. For example, the third season gives 3. The source name is passed both as
        // playLineName and as lineName.
        businessRepository.recordProgress(
            animeId = anime.id,
            contentKey = anime.id.toString(),
            title = anime.name,
            coverUrl = anime.pic,
            episode = episode,
            playLineName = currentPlaySource,
            lineName = currentPlaySource,
            episodeIndex = episodeIndex,
            positionSeconds = currentTimeSec,
            totalSeconds = durationSec,
            positionPercent = progress,
            markCompleted = isFinished
        )
    }

    /**
     * 观看人数管理：定期刷新观看人数
     */

    internal suspend fun refreshViewerCount() {
        try {
            // Returns at once when no content id is set.
            val contentId = currentContentId ?: return
            val response = vodApiService.getViewerCount(
                contentId = contentId,
                contentType = "video"
            )

            // Only code 1 counts as success, and missing data becomes a count of 0. Any other code
            // is logged and the displayed count is kept.
            when (response.code) {
                1 -> {
                    val count = response.data?.count ?: 0
                    _screenState.update { it.copy(content = it.content.copy(viewerCount = count)) }
                }

                else -> {
                    Log.w(TAG, "获取观看人数失败: ${response.msg}")
                }
            }
        } catch (e: Exception) {
            // Network and parsing errors are only logged, so the periodic loop keeps going.
            Log.e(TAG, "刷新观看人数失败", e)
        }
    }

    /**
     * 保存播放记录
     */
    internal suspend fun savePlaybackHistory(playbackState: PlaybackState) {
        // 获取当前状态并检查
        val currentState = _screenState.value
        val anime = currentState.content.animeDetail
        val episode = currentState.content.currentEpisode
        val currentPlaySource = currentState.content.currentPlaySource

        // Unlike recordProgressOnce, this does not check isPlaying or the 5% threshold, and it
        // passes position and duration through unconverted.
        if (anime == null || episode == null) return

        // 通过业务层记录
        businessRepository.savePlaybackHistory(
            animeId = anime.id,
            episodeName = episode.name,
            episodeNid = episode.nid,
            playLineName = currentPlaySource,
            position = playbackState.position,
            duration = playbackState.duration
        )
    }

    /**
     * 安排UI自动隐藏
     */
    private fun scheduleUIHide() {
        // Only one hide timer exists at a time. After 5000 ms it hides the controls only if they
        // are still visible, so a manual hide in between is not repeated.
        uiHideJob?.cancel()
        uiHideJob = viewModelScope.launch {
            delay(UI_HIDE_DELAY)
            if (_screenState.value.uiControl.isControlsVisible) {
                hideControls()
            }
        }
    }

    /**
     * 设置数据观察器
     */
    private fun setupObservers() {
        viewModelScope.launch {
            // Null emissions are ignored. A source the user has already chosen is kept, and the
            // first sorted name is only filled in when the current source is empty.
            businessRepository.currentAnimeDetail.collect { animeDetail ->
                if (animeDetail != null) {
                    _screenState.update { state ->
                        val availableSources = getPlaySourceNames(animeDetail)
                        val defaultPlaySource = availableSources.firstOrNull() ?: ""

                        state.copy(
                            content = state.content.copy(
                                animeDetail = animeDetail,
                                availableSources = availableSources,
                                currentPlaySource = if (state.content.currentPlaySource.isEmpty()) {
                                    defaultPlaySource
                                } else {
                                    state.content.currentPlaySource
                                }
                            )
                        )
                    }
                }
            }
        }

        viewModelScope.launch {
            // Every settings emission replaces the whole settings field.
            settingsRepository.settingsState.collect { settings ->
                _screenState.update { state ->
                    state.copy(settings = settings)
                }
            }
        }

        viewModelScope.launch {
            // Each player state emission is handed to PlaybackStateCollector together with this
            // view model.
            playerManager.state.collect(PlaybackStateCollector(this@DetailViewModel))
        }

        // 关注状态监听
        viewModelScope.launch {
            // Following-status emissions go to FollowingStatusCollector with this view model.
            businessRepository.followingStatus.collect(FollowingStatusCollector(this@DetailViewModel))
        }

    }

    /**
     * 设置播放器回调事件
     */
    private fun setupPlayerCallbacks() {
        // Player errors land in screenState.error.playbackError, the same slot the URL-parse
        // failures use.
        playerManager.errorCallback = { error ->
            _screenState.update { state -> state.copy(error = state.error.copy(playbackError = error)) }
        }

        // The completion flag set here makes recordProgressOnce mark the episode finished,
        // whatever the progress value.
        playerManager.endCallback = {
            _screenState.update { state ->
                state.copy(playback = state.playback.copy(isPlaybackCompleted = true))
            }
        }
    }

    /**
     * 判断是否应该保存播放历史（播放位置超过总时长的5%）
     */
    internal fun shouldSaveHistory(playbackState: PlaybackState): Boolean {
        // Unknown or zero durations and zero positions never count as worth saving.
        if (playbackState.duration <= 0 || playbackState.position <= 0) {
            return false
        }

        // For a 1,440,000 ms episode the threshold is 72,000 ms. A position of 72,000 returns
        // false, and 72,001 returns true.
        val minPlayTime = (playbackState.duration * 0.05f).toLong()
        return playbackState.position > minPlayTime
    }

    /**
     * 显示控制界面
     * @param pausePlayback 为true且正在播放时暂停播放，并记录暂停前的播放状态
     */
    fun showControls(pausePlayback: Boolean = true) {
        // The live player is checked rather than the state snapshot, because the snapshot position
        // and playing flag are sampled.
        val isPlaying = exoPlayer.isPlaying
        val shouldPause = pausePlayback && isPlaying

        if (shouldPause) {
            pauseByControlsInProgress = true
            exoPlayer.pause()
        }

        // wasPlayingBeforeControls records only a pause made by this call, so hideControls resumes
        // only what was paused here.
        _screenState.update { state ->
            state.copy(
                uiControl = state.uiControl.copy(
                    displayMode = UIDisplayMode.PLAYER_CONTROLS,
                    isControlsVisible = true,
                    lastUserInteraction = System.currentTimeMillis(),
                    wasPlayingBeforeControls = shouldPause
                )
            )
        }

        // Any pending auto-hide is cancelled, so the controls stay until they are hidden
        // explicitly.
        cancelUIHide()
    }

    /**
     * 显示控制界面但不暂停播放
     */
    private fun showControlsTemporarily() {
        // Passing false leaves wasPlayingBeforeControls false, so the following hideControls will
        // not start playback.
        showControls(false)
    }

    /**
     * 开始自动播放下一集倒计时
     */
    private  fun startAutoPlayCountdown(nextEpisode: PlaySeason) {
        // 取消之前的自动播放任务
        autoPlayJob?.cancel()

        // Any earlier countdown is cancelled first. The loop shows 5, 4, 3, 2, 1, each for one
        // second, about 5 s in all. Cancelling the job stops it before selectEpisode runs.
        autoPlayJob = viewModelScope.launch {
            // 显示倒计时
            _screenState.update { state ->
                state.copy(notification = state.notification.copy(showAutoPlayCountdown = true, autoPlayCountdownSeconds = 5))
            }

            // 5秒倒计时
            for (i in 5 downTo 1) {
                _screenState.update { state ->
                    state.copy(notification = state.notification.copy(autoPlayCountdownSeconds = i))
                }
                delay(1000L)
            }

            // 隐藏倒计时，播放下一集
            _screenState.update { state ->
                state.copy(notification = state.notification.copy(showAutoPlayCountdown = false, autoPlayCountdownSeconds = 0))
            }

            nextEpisode.name
            // Playing the next episode goes through the normal selection path, including the
            // resume check.
            selectEpisode(nextEpisode)
        }
    }

    /**
     * 定时器管理：启动定期记录进度
     */
    private fun startRecordProgressUpdates() {
        // The first record is taken immediately, then one every 30 s. Cancellation during the
        // delay ends the loop.
        recordProgressJob?.cancel()
        recordProgressJob = viewModelScope.launch {
            while (isActive) {
                recordProgressOnce()
                delay(RECORD_PROGRESS_INTERVAL)
            }
        }
    }

    internal fun startViewerCountUpdates() {
        // The first refresh comes only after a 30 s wait. The loop also stops once
        // currentContentId becomes null.
        viewerCountUpdateJob = viewModelScope.launch {
            while (isActive && currentContentId != null) {
                // Catching Exception also catches the CancellationException that delay throws on
                // cancel. The loop still ends, because isActive is then false.
                try {
                    delay(VIEWER_COUNT_UPDATE_INTERVAL)
                    refreshViewerCount()
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * 启动观看人数追踪
     * 在选择集数时调用
     */
    private fun startViewerTracking(videoId: Int, episodeNid: Int) {
        // Earlier tracking is stopped first, so each open page counts as one viewer.
        viewModelScope.launch { runViewerTracking(videoId) }
    }

    /**
     * 定时器管理：停止记录进度
     */
    private fun stopRecordProgressUpdates() {
        // Setting the job to null lets updateRecordProgressJob start a fresh loop on the next
        // playing state.
        recordProgressJob?.cancel()
        recordProgressJob = null
    }

    /**
     * Launching with NonCancellable detaches the coroutine from viewModelScope's Job. The removal
     * can then run even when it is started from onCleared.
     */
    internal fun stopViewerTracking() =
        viewModelScope.launch(NonCancellable) {
            // 1. 停止定期更新任务（同步操作，可以先执行）
            try {
                // The periodic refresh is stopped before the removal request, so it cannot write a
                // count after the reset below.
                viewerCountUpdateJob?.cancel()
                viewerCountUpdateJob = null
            } catch (_: Exception) {
                return@launch
            }

            // 2. 从后端删除记录（网络操作，异步执行）
            try {
                // The server is only asked to remove the viewer when one was recorded. The
                // response code does not change what happens next.
                currentContentId?.let { contentId ->
                    if (isViewerRecorded) {
                        val request = ViewerRecordRequest(
                            contentId = contentId,
                            contentType = "video"
                        )
                        val response = vodApiService.removeViewer(
                            contentId = currentContentId!!,
                            contentType = "video",
                            request = request
                        )

                        when (response.code) {
                            1 -> {

                            }
                            else -> {
                                response.msg
                            }
                        }
                    }
                }
            } catch (_: Exception) {
                // If the request throws, the method returns early. currentContentId and
                // isViewerRecorded then keep their values and the count stays on screen.
                return@launch
            }

            // 3. 清除本地状态
            try {
                // Clearing the id also ends any refresh loop that is still checking it.
                currentContentId = null
                isViewerRecorded = false
                _screenState.update { it.copy(content = it.content.copy(viewerCount = 0)) }
            } catch (_: Exception) {
            }
        }

    /**
     * This is safe to call on every state emission. While playing, an active loop is kept rather
     * than restarted. Any non-playing state stops recording.
     */
    internal fun updateRecordProgressJob(playbackState: PlaybackState) {
        if (playbackState.isPlaying) {
            if (recordProgressJob != null && recordProgressJob!!.isActive) {
                return
            }
            startRecordProgressUpdates()
        } else {
            stopRecordProgressUpdates()
        }
    }

    /**
     * 取消定时任务并释放资源
     */
    override fun onCleared() {
        // Every held job is cancelled before the player is released, so no loop touches a released
        // player.
        super.onCleared()

        autoPlayJob?.cancel()
        uiHideJob?.cancel()
        viewerCountUpdateJob?.cancel()
        recordProgressJob?.cancel()

        // This runs in its own NonCancellable coroutine, so clearing does not wait for the network
        // removal.
        stopViewerTracking()

        playerManager.job?.cancel()
        playerManager.player.release()
        businessRepository.clear()
        // Resets the sleep timer state to its defaults.
        sleepTimerManager._state.value = SleepTimerState()
    }

    // ========== 播放器控制方法 ==========

    /**
     * 开始播放
     */
    fun play() {
        playerManager.player.play()
    }

    /**
     * 暂停播放
     */
    fun pause() {
        playerManager.player.pause()
    }

    /**
     * 播放/暂停切换
     */
    fun togglePlayPause() {
        // The live player state decides the direction. The controls are then shown without a
        // further pause.
        if (playerManager.player.isPlaying) {
            playerManager.player.pause()
        } else {
            playerManager.player.play()
        }
        showControlsTemporarily()
    }

    /**
     * 跳转到指定进度
     */
    fun seekToProgress(progress: Float) {
        val duration = playerManager.player.duration
        // Unknown or non-positive durations make the call do nothing. For example, 0.25 of
        // 1,440,000 ms seeks to 360,000 ms, and values outside 0 to 1 are clamped first.
        if (duration > 0) {
            val targetPosition = (progress.coerceIn(0f, 1f) * duration).toLong()
            playerManager.player.seekTo(targetPosition)
        }
    }

    /**
     * 跳转到指定时间戳
     * @param positionMs 时间戳（毫秒）
     */
    fun seekTo(positionMs: Long) {
        playerManager.player.seekTo(positionMs)
    }

    fun onScrubStart() {
        val player = exoPlayer
        if (player.isPlaying) {
            wasPlayingBeforeScrub = true
            pauseByControlsInProgress = true
            player.pause()
        } else {
            wasPlayingBeforeScrub = false
        }
    }

    fun onScrubEnd() {
        if (wasPlayingBeforeScrub) {
            wasPlayingBeforeScrub = false
            exoPlayer.play()
        }
    }

    /**
     * 快进10秒
     */
    fun seekForward() {
        val currentPosition = _screenState.value.playback.position
        val duration = _screenState.value.playback.duration

        // This uses the screen state's position, which is updated about once a second, and clamps
        // to the duration. While duration is still 0, no clamp is applied.
        val targetPosition = if (duration > 0) (currentPosition + 10000).coerceAtMost(duration) else currentPosition + 10000
        // For example, a position of 1,435,000 with a duration of 1,440,000 seeks to 1,440,000.
        playerManager.player.seekTo(targetPosition)
    }

    /**
     * 快退10秒
     */
    fun seekBackward() {
        val currentPosition = _screenState.value.playback.position
        // For example, a position of 4,000 ms seeks to 0 instead of going negative.
        val targetPosition = (currentPosition - 10000).coerceAtLeast(0L)
        playerManager.player.seekTo(targetPosition)
    }

    /**
     * 重试当前剧集
     */
    fun retryCurrentEpisode() {
        val currentEpisode = _screenState.value.content.currentEpisode ?: return
        // Selecting the same episode again clears the error and retryCount, then reruns the resume
        // check and URL parsing.
        selectEpisode(currentEpisode)
    }

    /**
     * 切换到下一个视频源并重试
     */
    fun switchSourceAndRetry() {
        val currentState = _screenState.value
        val availableSources = currentState.content.availableSources
        // An unknown source gives index -1, so the first source is tried. At the last source
        // nothing happens. For example, with [A, B, C] and current B, the next source is C.
        val currentIndex = availableSources.indexOf(currentState.content.currentPlaySource)
        if (currentIndex < availableSources.size - 1) {
            val nextSource = availableSources[currentIndex + 1]
            _screenState.update { state ->
                state.copy(
                    content = state.content.copy(currentPlaySource = nextSource)
                )
            }
            // The same PlaySeason object is retried under the new source, without the nid matching
            // that switchPlaySource performs.
            retryCurrentEpisode()
        }
    }

    /**
     * 取消自动播放下一集
     */
    fun cancelAutoPlayNext() {
        autoPlayJob?.cancel()
        // Clearing the flag lets the next end of an episode start a new countdown.
        autoPlayTransitionInProgress = false
        _screenState.update { state ->
            state.copy(notification = state.notification.copy(showAutoPlayCountdown = false, autoPlayCountdownSeconds = 0))
        }
    }

    /**
     * 用户是否已登录
     */
    fun isUserLoggedIn(): Boolean {
        return businessRepository.userRepository.isUserLoggedIn()
    }

    /**
     * 加载动漫详情
     */
    fun loadAnimeDetail(animeId: Int) {
        viewModelScope.launch {
            // isLoading and the page-level error slot are separate from isParsingUrl and
            // playbackError, which belong to playback.
            _screenState.update { it.copy(loading = it.loading.copy(isLoading = true, error = null)) }

            // 通过业务层加载详情
            businessRepository.loadAnimeDetail(animeId)
                .onSuccess { animeDetail ->
                    val availableSources = animeDetail.playData.entries
                        .sortedWith(LoadAnimeDetailSortDescending<Any>())
                        .map { it.key }
                    // Unlike the detail collector, a successful load always overwrites
                    // currentPlaySource with the first sorted name. The episode is left for
                    // startPreviewIfNeeded or selectEpisode to choose.
                    val defaultSource = availableSources.firstOrNull() ?: ""

                    // 不在这里设置currentEpisode
                    _screenState.update { state ->
                        state.copy(
                            loading = state.loading.copy(isLoading = false),
                            content = state.content.copy(
                                animeDetail = animeDetail,
                                currentPlaySource = defaultSource,
                                availableSources = availableSources // 缓存可用播放源
                            )
                        )
                    }
                    animeDetail.name
                }
                .onFailure { error ->
                    _screenState.update {
                        // A failure keeps any earlier detail and stores only the message.
                        it.copy(loading = it.loading.copy(
                            isLoading = false,
                            error = error.message
                        ))
                    }
                }
        }
    }

    /**
     * 清除错误状态
     */
    fun clearError() {
        _screenState.update { state -> state.copy(error = state.error.copy(playbackError = null)) }
    }

    /**
     * 清除Toast消息
     */
    fun clearToastMessage() {
        _screenState.update { state ->
            state.copy(notification = state.notification.copy(toastMessage = null))
        }
    }

    /**
     * 选择剧集
     */
    fun selectEpisode(episode: PlaySeason) {
        // The state update runs first so that checkAndAutoResumePlay and loadAndPlayEpisode read
        // the new episode. The cleared error keeps an old failure from showing over it.
        viewModelScope.launch {
            // 1. 立即更新当前选中的剧集
            _screenState.update { state ->
                state.copy(
                    content = state.content.copy(currentEpisode = episode),
                    error = state.error.copy(playbackError = null, retryCount = 0)
                )
            }
            autoPlayHandledEpisodeKey = null
            
            // 2. 启动观看人数追踪
            _screenState.value.content.animeDetail?.let { anime ->
                startViewerTracking(anime.id, episode.nid)
            }

            // 3. 自动断点恢复检查并加载播放地址（失败会在loadAndPlayEpisode中处理）
            checkAndAutoResumePlay(episode)
        }
    }

    /**
     * 页面UI模式下尚未播放时开始预览播放
     */
    fun startPreviewIfNeeded() {
        val currentState = _screenState.value
        // Preview only starts on the page UI, when nothing is loaded yet and no parse is running.
        // This stops repeated calls from starting parallel loads.
        if (currentState.uiControl.displayMode == UIDisplayMode.PAGE_UI &&
            currentState.playback.currentVideoUrl.isEmpty() &&
            !currentState.loading.isParsingUrl
        ) {
            // The run branch fires when there is no detail or no current episode, because the
            // inner let then yields null. With a current episode the launch returns a Job and the
            // branch is skipped.
            currentState.content.animeDetail?.let { anime ->
                currentState.content.currentEpisode?.let { currentEp ->
                    viewModelScope.launch {
                        // 已有当前剧集：直接检查断点续播并加载
                        checkAndAutoResumePlay(currentEp)
                    }
                }
            } ?: run {
                // 没有当前剧集：根据历史记录或当前线路选择剧集
                currentState.content.animeDetail?.let { anime ->
                    // 优先从历史记录获取，其次使用当前玩法线路
                    val historyRecord = businessRepository.historyRepository.findHistory(anime.id)
                    // The history line is used only if it is non-empty and still exists in
                    // playData. Otherwise the current source is used.
                    val preferredPlayLine = historyRecord?.playLineName?.takeIf { it.isNotEmpty() }
                    val currentSrc = currentState.content.currentPlaySource.ifEmpty {
                        // return@run leaves the whole fallback branch when no source exists at
                        // all.
                        getPlaySourceNames().firstOrNull() ?: return@run
                    }
                    // 优先使用历史记录的玩法线路，如果没有则使用当前的
                    val playLineToUse = if (preferredPlayLine != null && anime.playData.containsKey(preferredPlayLine)) {
                        preferredPlayLine
                    } else {
                        currentSrc
                    }
                    // This prefers the season whose nid matches history. For example, history nid
                    // 7 on the chosen line picks that season, otherwise the first season. With no
                    // seasons, nothing starts.
                    val firstEpisode = anime.playData[playLineToUse]?.seasons?.find { season ->
                        historyRecord?.episodeNid == season.nid
                    } ?: anime.playData[playLineToUse]?.seasons?.firstOrNull() ?: return@run

                    // Episode and source are stored together so that loadAndPlayEpisode parses
                    // with the chosen line.
                    _screenState.update { state ->
                        state.copy(
                            content = state.content.copy(
                                currentEpisode = firstEpisode,
                                currentPlaySource = playLineToUse
                            )
                        )
                    }
                    
                    // 启动观看人数追踪
                    startViewerTracking(anime.id, firstEpisode.nid)

                    // 检查自动断点恢复（失败会在loadAndPlayEpisode中处理）
                    viewModelScope.launch {
                        checkAndAutoResumePlay(firstEpisode)
                    }
                }
            }
        }
    }

    /**
     * 显示Toast消息
     */
    fun showToastMessage(message: String) {
        // The toast is cleared 3 s later by its own coroutine. Nothing cancels that coroutine.
        _screenState.update { state ->
            state.copy(notification = state.notification.copy(toastMessage = message))
        }

        viewModelScope.launch {
            delay(3000)
            _screenState.update { state ->
                state.copy(notification = state.notification.copy(toastMessage = null))
            }
        }
    }

    /**
     * 切换视频源
     * 玩法切换逻辑：
     * 1. 尝试保持当前集数
     * 2. 如果新玩法有相同集数，则继续播放该集数
     * 3. 如果新玩法没有相同集数，则取第一集
     */
    fun switchPlaySource(sourceName: String) {
        val currentState = _screenState.value
        // Names outside availableSources are ignored.
        if (sourceName !in currentState.content.availableSources) {
            return
        }

        // 避免重复切换到相同玩法
        if (sourceName == currentState.content.currentPlaySource) {
            // Choosing the current line again does nothing, which keeps playback from restarting.
            return
        }

        // 保存当前集数信息，尝试在新玩法中保持相同集数
        val currentEpisode = currentState.content.currentEpisode
        val currentAnime = currentState.content.animeDetail

        // 计算新玩法中的目标集数
        var targetEpisode: PlaySeason? = currentEpisode
        // Without detail, targetEpisode stays the current episode. With detail, a line without
        // seasons yields null and nothing is selected.
        if (currentAnime != null) {
            val newPlayDataSeasons = currentAnime.playData[sourceName]?.seasons ?: emptyList()

            // 优先尝试保持当前集数
            if (newPlayDataSeasons.isNotEmpty()) {
                if (currentEpisode != null) {
                    // 在新玩法中查找相同nid的集数
                    targetEpisode = newPlayDataSeasons.firstOrNull { it.nid == currentEpisode.nid }
                        ?: newPlayDataSeasons.firstOrNull() // 找不到相同集数时取第一集
                } else {
                    // 没有当前集数，取第一集
                    targetEpisode = newPlayDataSeasons.firstOrNull()
                }
            } else {
                targetEpisode = null
            }
        }

        // 在一个原子状态更新中同时更新玩法源和清除错误状态
        _screenState.update { state ->
            state.copy(
                content = state.content.copy(currentPlaySource = sourceName),
                error = state.error.copy(playbackError = null)
            )
        }

        // 如果找到了目标集数，切换到该集数
        if (targetEpisode != null) {
            // selectEpisode reads currentPlaySource from state, so the source update must come
            // before it.
            selectEpisode(targetEpisode)
        }
    }

    /**
     * 更新音量
     */
    fun updateVolume(volume: Float) {
        // The volume is persisted first, then applied to the player, then mirrored into the
        // controller's state so that the UI shows it immediately.
        settingsRepository.updateVolume(volume)
        playerManager.player.setVolume(volume)
        playerManager._state.value = playerManager._state.value.copy(volume = volume)
    }

    /**
     * 更新播放速度
     */
    fun updatePlaybackSpeed(speed: Float) {
        playerManager.player.setPlaybackSpeed(speed)
        playerManager._state.value = playerManager._state.value.copy(playbackSpeed = speed)
        settingsRepository.updatePlaybackSpeed(speed)
    }

    /**
     * 切换自动播放下一集
     */
    fun toggleAutoPlayNext(enabled: Boolean) {
        settingsRepository.toggleAutoPlayNext(enabled)
    }

    /**
     * 切换弹幕开关
     */
    fun toggleDanmaku(enabled: Boolean) {
        settingsRepository.toggleDanmaku(enabled)
    }
    
    /**
     * 特殊的弹幕开关切换方法（包含用户反馈）
     */
    fun updateDanmakuEnabled(enabled: Boolean) {
        toggleDanmaku(enabled)
        val message = if (enabled) "弹幕已开启" else "弹幕已关闭"
        showToastMessage(message)
    }

    /**
     * 更新弹幕透明度
     */
    fun updateDanmakuAlpha(alpha: Float) {
        settingsRepository.updateDanmakuAlpha(alpha)
    }
    
    /**
     * 特殊的弹幕透明度更新方法（包含用户反馈）
     */
    fun updateDanmakuAlphaWithFeedback(alpha: Float) {
        updateDanmakuAlpha(alpha)
        // The fraction is truncated, not rounded. For example, 0.755 shows 75%.
        val percentage = (alpha * 100).toInt()
        showToastMessage("弹幕透明度已设置为: ${percentage}%")
    }

    /**
     * 更新弹幕大小
     */
    fun updateDanmakuSize(size: Float) {
        settingsRepository.updateDanmakuSize(size)
    }
    
    /**
     * 特殊的弹幕大小更新方法（包含用户反馈）
     */
    fun updateDanmakuSizeWithFeedback(size: Float) {
        updateDanmakuSize(size)
        // Only these exact float values match. Anything else, such as 1.3f, is reported as "中".
        val sizeText = when (size) {
            0.8f -> "很小"
            1.0f -> "小"
            1.2f -> "中"
            1.5f -> "大"
            2.0f -> "很大"
            else -> "中"
        }
        showToastMessage("弹幕大小已设置为: $sizeText")
    }

    /**
     * 更新弹幕速度
     */
    fun updateDanmakuSpeed(speed: Float) {
        settingsRepository.updateDanmakuSpeed(speed)
    }
    
    /**
     * 特殊的弹幕速度更新方法（包含用户反馈）
     */
    fun updateDanmakuSpeedWithFeedback(speed: Float) {
        updateDanmakuSpeed(speed)
        // Exact matches only. For example, 0.9f is reported as "正常".
        val speedText = when (speed) {
            0.5f -> "很慢"
            0.8f -> "慢"
            1.0f -> "正常"
            1.2f -> "快"
            1.5f -> "很快"
            else -> "正常"
        }
        showToastMessage("弹幕速度已设置为: $speedText")
    }

    /**
     * 更新亮度设置
     */
    fun updateBrightness(brightness: Float) {
        settingsRepository.updateBrightness(brightness)
    }

    /**
     * 更新视频画面比例模式
     */
    fun updateVideoAspectRatio(mode: VideoAspectRatioMode) {
        settingsRepository.updateVideoAspectRatio(mode)
    }

    /**
     * 切换追番状态
     * 切换用户对当前动漫的追番状态（收藏/取消收藏）
     */
    fun toggleFollowing() {
        val currentState = _screenState.value
        val anime = currentState.content.animeDetail ?: return
        val animeId = anime.id

        viewModelScope.launch {
            // The result is the new following state, and the toast wording follows it.
            businessRepository.toggleFollowing(animeId)
                .onSuccess { isNowFollowing ->
                    showToastMessage(if (isNowFollowing) "追番成功" else "取消追番成功")
                }
                .onFailure { error ->
                    showToastMessage(
                        when {
                            // A login failure is recognised by that text in the error message.
                            // Other failures show the raw message.
                            error.message?.contains("请先登录") == true -> "请先登录后再进行追番操作"
                            else -> "操作失败: ${error.message}"
                        }
                    )
                }
        }
    }

    /**
     * 隐藏控制界面
     */
    fun hideControls() {
        val currentState = _screenState.value
        // The flag is read before the update, which does not clear it.
        val wasPlayingBeforeControls = currentState.uiControl.wasPlayingBeforeControls

        _screenState.update { state ->
            state.copy(
                uiControl = state.uiControl.copy(
                    isControlsVisible = false,
                    displayMode = UIDisplayMode.HIDDEN
                )
            )
        }

        // 若控制界面在弹出期间被我们暂停，则恢复播放
        if (wasPlayingBeforeControls) {
            // Playback resumes only if showControls paused it. A pause the user made while the
            // controls were visible still resumes here.
            exoPlayer.play()
        }

        cancelUIHide()
    }

    /**
     * 切换控制界面显示/隐藏
     */
    fun toggleControls() {
        val currentState = _screenState.value
        if (currentState.uiControl.isControlsVisible) {
            hideControls()
        } else {
            // 统一处理：总是显示PLAYER_CONTROLS，并根据播放状态决定是否暂停
            showControls()
        }
    }

    /**
     * 更新显示模式
     */
    fun updateDisplayMode(displayMode: UIDisplayMode) {
        // Visibility follows the mode: any mode except HIDDEN counts as visible.
        // wasPlayingBeforeControls is left unchanged.
        _screenState.update { state ->
            state.copy(
                uiControl = state.uiControl.copy(
                    displayMode = displayMode,
                    isControlsVisible = displayMode != UIDisplayMode.HIDDEN,
                    lastUserInteraction = System.currentTimeMillis()
                )
            )
        }
        cancelUIHide()
    }

    /**
     * 检查是否有播放记录
     * @return HistoryRecord? 如果有播放记录则返回记录详情，否则返回null
     */
    fun getHistoryRecord(): HistoryRecord? {
        // Any exception during lookup or formatting returns null rather than failing the caller.
        return try {
            val currentState = _screenState.value
            val anime = currentState.content.animeDetail ?: return null
            val history = businessRepository.historyRepository.findHistory(anime.id) ?: return null

            // A record qualifies only with a positive time, a non-empty line, and a season with
            // that nid still present on that line.
            if (history.currentTime > 0 && history.playLineName.isNotEmpty()) {
                // 检查该玩法线路和集数是否存在
                val season = anime.playData[history.playLineName]?.seasons?.find { it.nid == history.episodeNid }
                if (season != null) {
                    val minutes = history.currentTime / 60
                    val seconds = history.currentTime % 60
                    // For example, 3725 s gives minutes 62 and seconds 5, so the text is "62:05".
                    val timeText = String.format("%02d:%02d", minutes, seconds)
                    return HistoryRecord(
                        history.playLineName,
                        season.name,
                        season.nid,
                        history.currentTime,
                        timeText
                    )
                }
            }
            null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取当前播放源的剧集列表
     */
    fun getCurrentEpisodes(): List<PlaySeason> {
        val currentState = _screenState.value
        val anime = currentState.content.animeDetail ?: return emptyList()

        // An empty current source falls back to the first sorted name. With no names the result is
        // an empty list.
        val currentPlaySource = currentState.content.currentPlaySource.ifEmpty {
            getPlaySourceNames().firstOrNull() ?: return emptyList()
        }

        return anime.playData[currentPlaySource]?.seasons ?: emptyList()
    }

    /**
     * 获取所有可用的播放源（降序排列）
     */
    fun getPlaySourceNames(anime: AnimeDetail? = _screenState.value.content.animeDetail): List<String> {
        anime ?: return emptyList()

        // The comparator decides the order, and the same call fills availableSources in the detail
        // collector.
        return anime.playData.entries
            .sortedWith(PlaySourceSortDescending<Any>())
            .map { it.key }
    }
}

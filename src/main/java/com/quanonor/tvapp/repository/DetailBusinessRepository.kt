/*
 * Wraps the detail-page operations (loading a title's detail, local history, progress reporting,
 * follow toggling, danmaku and play-URL parsing) in suspend functions that run on the IO
 * dispatcher and report outcomes as Result instead of throwing. Two StateFlows hold shared state:
 * the loaded detail and a per-id follow-status map. loadAnimeDetail fills both,
 * savePlaybackHistory and toggleFollowing read them, toggleFollowing updates both on success, and
 * clear resets them. The remaining methods delegate to the VOD and history repositories and
 * reshape their results.
 */
package com.quanonor.tvapp.repository

import android.content.Context

import com.quanonor.tvapp.api.service.VodApiService
import com.quanonor.tvapp.data.models.AnimeDetail
import com.quanonor.tvapp.data.models.Danmaku
import com.quanonor.tvapp.data.models.HistoryItem
import com.quanonor.tvapp.data.models.PlaySeason
import com.quanonor.tvapp.data.models.RecordProgressPayload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

import app.preferences.AppPreferences
import work.AuthErrors
import app.player.ErrorCode
import app.player.PlayerError

/**
 * 详情页相关的业务扩展仓库
 */
class DetailBusinessRepository(
    private val vodApiService: VodApiService,
    val userRepository: UserRepository,
    val historyRepository: HistoryRepository,
    private val vodRepository: VodRepository,
    private val appPreferences: AppPreferences,
    private val context: Context
) {
    
    companion object {
        private const val TAG = "DetailBusinessRepository"
    }
    
    // 当前动漫详情
    private val _currentAnimeDetail = MutableStateFlow<AnimeDetail?>(null)
    /**
     * Read-only view of the last successfully loaded detail; it stays null until loadAnimeDetail
     * succeeds and again after clear.
     */
    val currentAnimeDetail: StateFlow<AnimeDetail?> = _currentAnimeDetail.asStateFlow()
    
    // 追番状态缓存
    private val _followingStatus = MutableStateFlow<Map<Int, Boolean>>(emptyMap())
    /**
     * Follow status keyed by anime id; every write replaces the whole map with a modified copy so
     * collectors receive a new value.
     */
    val followingStatus: StateFlow<Map<Int, Boolean>> = _followingStatus.asStateFlow()
    
    /**
     * 加载动漫详情
     */
    suspend fun loadAnimeDetail(animeId: Int): Result<AnimeDetail> = withContext(Dispatchers.IO) {
        try {
            val response = vodApiService.getVodDetail(animeId)
            // Both 1 and 200 count as success; any other code becomes a failure carrying the
            // response's msg.
            if (response.code == 1 || response.code == 200) {
                val detail = response.data
                // The detail must be stored before checkFollowingStatus runs, because that method
                // reads isFavored from this flow.
                _currentAnimeDetail.value = detail
                
                // 检查追番状态
                checkFollowingStatus(animeId)
                
                Result.success(detail)
            } else {
                Result.failure(Exception(response.msg))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    /**
     * 获取历史记录
     */
    suspend fun getPlaybackHistory(animeId: Int, episodeId: Int): Result<HistoryItem?> =
        withContext(Dispatchers.IO) {
            try {
                // A history entry is returned only when its episode matches; stored history for
                // episode 5 queried with episode 6 yields success(null), not a failure.
                val history = historyRepository.findHistory(animeId)
                    ?.takeIf { it.episodeNid == episodeId }
                Result.success(history)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * 保存本地观看历史（需要已加载的动漫详情）
     */
    suspend fun savePlaybackHistory(
        animeId: Int,
        episodeName: String?,
        episodeNid: Int,
        playLineName: String?,
        position: Long,
        duration: Long
    ): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // Precondition: loadAnimeDetail must have succeeded, since the name and cover come
            // from the cached detail.
            val anime = _currentAnimeDetail.value
                ?: return@withContext Result.failure(Exception("动漫详情未加载"))

            // Position and duration arrive in milliseconds and are stored as whole seconds by
            // integer division, so 90500 ms becomes 90.
            historyRepository.addLocalWatchHistory(
                animeId = animeId,
                animeName = anime.name,
                animePic = anime.pic,
                currentEpisode = episodeName.orEmpty(),
                playLineName = playLineName.orEmpty(),
                episodeNid = episodeNid,
                currentTime = (position / 1000).toInt(),
                duration = (duration / 1000).toInt()
            )
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 上报播放进度；未登录或进度无效时直接跳过，未认证错误按成功处理。
     */
    suspend fun recordProgress(
        animeId: Int,
        contentKey: String?,
        title: String?,
        coverUrl: String?,
        episode: PlaySeason,
        playLineName: String?,
        lineName: String?,
        episodeIndex: Int,
        positionSeconds: Int,
        totalSeconds: Int,
        positionPercent: Float,
        markCompleted: Boolean
    ): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // A logged-out user is skipped silently with success, so callers need no login check
            // of their own.
            if (!userRepository.isUserLoggedIn()) {
                return@withContext Result.success(Unit)
            }
            // Zero or negative values are skipped as success, for example a report at position 0
            // before playback has advanced.
            if (totalSeconds <= 0 || positionSeconds <= 0) {
                return@withContext Result.success(Unit)
            }

            // Null strings are sent as empty, playLineName is sent as the line id, and the percent
            // is clamped, so 1.2 becomes 1.0 and -0.1 becomes 0.0.
            historyRepository.recordProgress(
                RecordProgressPayload(
                    contentId = animeId,
                    contentKey = contentKey.orEmpty(),
                    title = title.orEmpty(),
                    coverUrl = coverUrl.orEmpty(),
                    episodeId = episode.nid,
                    episodeIndex = episodeIndex,
                    episodeTitle = episode.name,
                    lineId = playLineName.orEmpty(),
                    lineName = lineName.orEmpty(),
                    positionSeconds = positionSeconds,
                    positionPercent = positionPercent.coerceIn(0f, 1f),
                    totalSeconds = totalSeconds,
                    markCompleted = markCompleted
                )
            )
            Result.success(Unit)
        } catch (e: Exception) {
            // Unauthenticated errors are treated as success so progress reporting never surfaces a
            // login failure; all other exceptions propagate as failures.
            if (!AuthErrors.isUnauthenticated(e)) {
                Result.failure(e)
            } else {
                Result.success(Unit)
            }
        }
    }

    
    /**
     * 检查追番状态
     */
    private suspend fun checkFollowingStatus(animeId: Int) {
        try {
            // The status comes from the cached detail rather than a network call, and a missing
            // detail records false.
            val relations = _currentAnimeDetail.value?.isFavored ?: false
            val currentMap = _followingStatus.value.toMutableMap()
            currentMap[animeId] = relations
            _followingStatus.value = currentMap
        } catch (e: Exception) {
            // 静默失败
        }
    }
    
    /**
     * 切换追番状态
     */
    suspend fun toggleFollowing(animeId: Int): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            if (!userRepository.isUserLoggedIn()) {
                return@withContext Result.failure(Exception("请先登录后再进行追番操作"))
            }

            // An id with no map entry counts as not favored, so the first toggle calls
            // addFavorite.
            val currentlyFavored = _followingStatus.value[animeId] == true
            val toggleResult = if (currentlyFavored) {
                vodRepository.removeFavorite(animeId)
            } else {
                vodRepository.addFavorite(animeId)
            }
            // An unauthenticated failure also clears the stored token, and the caller gets the
            // login message instead of the raw error.
            if (AuthErrors.isUnauthenticated(toggleResult.exceptionOrNull())) {
                userRepository.clearUserToken()
                return@withContext Result.failure(Exception("请先登录后再进行追番操作"))
            }
            // The return inside onFailure leaves withContext directly, so getOrThrow below only
            // ever runs on a success.
            toggleResult.onFailure { error ->
                return@withContext Result.failure(error)
            }
            val success = toggleResult.getOrThrow()
            // A false result from the favorite call is reported as a failure without changing any
            // state; true flips both the cache and the detail's isFavored.
            if (success) {
                val newStatus = !currentlyFavored
                
                // 更新缓存
                _followingStatus.value = _followingStatus.value.toMutableMap().apply {
                    put(animeId, newStatus)
                }
                
                // 更新当前详情
                _currentAnimeDetail.value = _currentAnimeDetail.value?.copy(isFavored = newStatus)
                
                Result.success(newStatus)
            } else {
                Result.failure(Exception("追番状态切换失败"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    
    /**
     * 获取弹幕列表
     */
    suspend fun getDanmakuList(videoId: Int, episodeId: Int): Result<List<Danmaku>> = withContext(Dispatchers.IO) {
        try {
            // The barrage Result is passed through unchanged; the catch only covers exceptions
            // thrown by the call itself.
            vodRepository.getBarrage(videoId, episodeId)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun parsePlayUrl(videoId: Int, playerName: String, episode: Int): Result<ParseResult> =
        withContext(Dispatchers.IO) {
            try {
                val parsed = vodRepository.parsePlayUrl(videoId, playerName, episode)
                parsed.onFailure { error ->
                    val detail = error.message?.takeIf { it.isNotBlank() }
                    // The message of the returned failure is the PlayerError's detailMessage, or
                    // its message when detailMessage is null.
                    val playerError = PlayerError(ErrorCode.URL_PARSE_ERROR, "解析播放地址失败", detail, Exception(error))
                    return@withContext Result.failure(Exception(playerError.detailMessage ?: playerError.message))
                }
                val info = parsed.getOrThrow()
                // Headers with empty values are dropped, so a missing referer with user agent "X"
                // leaves only the User-Agent entry.
                Result.success(
                    ParseResult(
                        url = info.url,
                        headers = mapOf(
                            "Referer" to (info.headers?.referer ?: ""),
                            "User-Agent" to (info.headers?.userAgent ?: "")
                        ).filterValues { it.isNotEmpty() }
                    )
                )
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    
    /**
     * 清除数据
     */
    fun clear() {
        // Both flows return to their initial values, so a later savePlaybackHistory fails until
        // another detail is loaded.
        _currentAnimeDetail.value = null
        _followingStatus.value = emptyMap()
    }
    
    /**
     * 获取下一集
     */
    fun getNextEpisode(currentEpisode: PlaySeason?, animeDetail: AnimeDetail?, currentPlaySource: String): PlaySeason? {
        // Any missing input, including an empty source name, yields null rather than an error.
        if (currentEpisode == null || animeDetail == null || currentPlaySource.isEmpty()) return null
        val playSource = animeDetail.playData[currentPlaySource] ?: return null
        val seasons = playSource.seasons ?: return null
        // The lookup uses equality, so a current episode not in the list gives -1 and returns
        // null; with 3 seasons, index 2 is the last one and also returns null.
        val currentIndex = seasons.indexOf(currentEpisode)
        return if (currentIndex >= 0 && currentIndex < seasons.size - 1) {
            seasons[currentIndex + 1]
        } else null
    }
    
    /**
     * 获取播放线路名称列表
     */
    fun getPlaySourceNames(animeDetail: AnimeDetail?): List<String> {
        // Names follow the key order of playData, and a null detail gives an empty list.
        return animeDetail?.playData?.keys?.toList() ?: emptyList()
    }
}

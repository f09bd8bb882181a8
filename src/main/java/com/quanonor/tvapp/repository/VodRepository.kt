/*
 * Wraps VodApiService calls for favorites, danmaku and play-URL parsing, running each on the IO
 * dispatcher and turning every outcome into a Result. Thrown exceptions become failures. The
 * favorite calls report isOk as a Boolean, while the danmaku and parse calls fail with the
 * response's msg when the code is neither 1 nor 200.
 */
package com.quanonor.tvapp.repository

import com.quanonor.tvapp.api.service.VodApiService
import com.quanonor.tvapp.data.models.Danmaku
import com.quanonor.tvapp.data.models.ParseData
import com.quanonor.tvapp.data.models.ResultResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 视频仓库：追番（收藏）、弹幕、播放地址解析
 */
class VodRepository(
    private val vodApiService: VodApiService
) {

    /**
     * A rejected request still gives Result.success(false), not a failure.
     */
    suspend fun addFavorite(videoId: Int): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            Result.success(vodApiService.favorite(videoId).isOk())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun removeFavorite(videoId: Int): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            Result.success(vodApiService.unfavorite(videoId).isOk())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getBarrage(videoId: Int, nid: Int): Result<List<Danmaku>> = withContext(Dispatchers.IO) {
        try {
            val response = vodApiService.getBarrage(videoId, nid)
            if (response.isOk()) Result.success(response.data) else Result.failure(Exception(response.msg))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The playerName and episode values go to parseResourceNew unchanged.
     */
    suspend fun parsePlayUrl(videoId: Int, playerName: String, episode: Int): Result<ParseData> =
        withContext(Dispatchers.IO) {
            try {
                val response = vodApiService.parseResourceNew(videoId, playerName, episode)
                if (response.isOk()) Result.success(response.data) else Result.failure(Exception(response.msg))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    // Codes 1 and 200 both count as success.
    private fun ResultResponse<*>.isOk(): Boolean = code == 1 || code == 200
}

/*
 * Loads danmaku for a video and nid pair and keeps them in an in-memory map keyed "videoId_nid",
 * with the time each entry was cached. It publishes the active list and a loading flag as
 * StateFlows. getDanmakuList serves an entry younger than 30 minutes; otherwise it calls the API,
 * converts the server items, stores them and writes the cache time to SharedPreferences.
 * sendDanmaku only adds to an entry that already exists. The clear methods drop one entry or all
 * of them.
 */
package com.quanonor.tvapp.repository

import android.content.Context
import android.util.Log

import androidx.core.content.edit

import app.danmaku.DanmakuItem

import com.quanonor.tvapp.api.service.VodApiService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * 缓存的弹幕数据，包含弹幕列表和缓存时间
 * @param danmakus 弹幕列表
 * @param cacheTime 缓存创建时间(毫秒时间戳)
 */
private data class CachedDanmakuData(
    val danmakus: List<DanmakuItem>,
    val cacheTime: Long
)

class DanmakuRepository(
    private val vodApiService: VodApiService,
    private val context: Context
) {
    companion object {
        private const val TAG = "DanmakuRepository"
        private const val PREF_NAME = "danmaku_prefs"
        private const val KEY_LAST_CACHE_TIME = "last_cache_time"
        /**
         * 30 × 60 × 1000 = 1,800,000 milliseconds.
         */
        private const val CACHE_EXPIRE_TIME = 1_800_000L // 30分钟
    }

    private val sharedPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    /**
     * Lives only as long as this instance; nothing in this class reads danmaku back from
     * preferences.
     */
    private val danmakuCache = mutableMapOf<String, CachedDanmakuData>()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _currentDanmakus = MutableStateFlow<List<DanmakuItem>>(emptyList())
    val currentDanmakus: StateFlow<List<DanmakuItem>> = _currentDanmakus.asStateFlow()

    /**
     * 获取弹幕列表，自动处理缓存和过期
     */
    suspend fun getDanmakuList(videoId: Int, nid: Int): Result<List<DanmakuItem>> = withContext(Dispatchers.IO) {
        // Set before any work and reset in finally, so it returns to false on a cache hit, a
        // non-success code or an exception.
        _isLoading.value = true
        try {
            val cacheKey = "${videoId}_${nid}"
            val cachedData = getCachedDanmakus(cacheKey)
            // Expired entries are not removed here; a successful fetch overwrites them.
            if (cachedData != null && !isCacheExpired(cachedData.cacheTime)) {
                _currentDanmakus.value = cachedData.danmakus
                Result.success(cachedData.danmakus)
            } else {
                val response = vodApiService.getBarrage(videoId, nid)
                // Both 1 and 200 count as success. Any other code returns an empty success and
                // caches nothing, so the next call fetches again.
                if (response.code == 1 || response.code == 200) {
                    val items = convertToDanmakuItems(response.data)
                    cacheDanmakus(cacheKey, items)
                    _currentDanmakus.value = items
                    Result.success(items)
                } else {
                    _currentDanmakus.value = emptyList()
                    Result.success(emptyList())
                }
            }
        } catch (e: Exception) {
            // Clearing the list on error stops the previous video's danmaku from staying visible.
            _currentDanmakus.value = emptyList()
            Result.failure(e)
        } finally {
            _isLoading.value = false
        }
    }

    /**
     * 预加载弹幕，失败时仅记录日志
     */
    suspend fun preloadDanmaku(videoId: Int, nid: Int) {
        try {
            // A failed Result is logged. The call still sets isLoading and overwrites
            // currentDanmakus.
            getDanmakuList(videoId, nid).onFailure { e -> Log.e(TAG, "预加载弹幕失败", e) }
        } catch (e: Exception) {
            Log.e(TAG, "预加载弹幕失败", e)
        }
    }

    private fun isCacheExpired(cacheTime: Long): Boolean {
        // The comparison is strict: an entry cached at t is still valid at t+1,800,000 and expires
        // at t+1,800,001.
        return System.currentTimeMillis() - cacheTime > CACHE_EXPIRE_TIME
    }

    private fun getCachedDanmakus(cacheKey: String): CachedDanmakuData? {
        return danmakuCache[cacheKey]
    }

    private fun cacheDanmakus(cacheKey: String, danmakus: List<DanmakuItem>) {
        val cachedData = CachedDanmakuData(
            danmakus = danmakus,
            cacheTime = System.currentTimeMillis()
        )
        danmakuCache[cacheKey] = cachedData
        // The KTX edit block applies asynchronously by default.
        sharedPrefs.edit {
            putLong(KEY_LAST_CACHE_TIME, cachedData.cacheTime)
        }
    }

    private fun convertToDanmakuItems(serverDanmakus: List<com.quanonor.tvapp.data.models.Danmaku>): List<DanmakuItem> {
        // The server time is multiplied by 1000 (12 becomes 12000 ms), and every item gets type 1.
        return serverDanmakus.map { danmaku ->
            DanmakuItem(
                text = danmaku.text,
                time = (danmaku.time * 1000).toLong(),
                type = 1,
                textSize = danmaku.fontSize.toFloat(),
                color = parseColor(danmaku.color),
                userId = danmaku.id.toString()
            )
        }
    }

    private fun parseColor(colorStr: String): Int {
        return try {
            when {
                // Color.parseColor throws on a malformed hex string, and the catch below maps that
                // to white.
                colorStr.contains("#") -> android.graphics.Color.parseColor(colorStr)
                // Decimal strings are narrowed to their low 32 bits, so "4294967295" becomes -1
                // (0xFFFFFFFF).
                colorStr.toLongOrNull() != null -> colorStr.toLong().toInt()
                else -> android.graphics.Color.WHITE
            }
        } catch (e: Exception) {
            android.graphics.Color.WHITE
        }
    }

    /**
     * 发送弹幕（仅本地保存，不上传到服务器）
     */
    suspend fun sendDanmaku(videoId: Int, nid: Int, danmaku: DanmakuItem): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                // 仅本地缓存弹幕
                addDanmakuToCache(videoId, nid, danmaku)
                // Success is returned even when no cache entry existed and nothing was added.
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * 添加弹幕到本地缓存
     */
    private fun addDanmakuToCache(videoId: Int, nid: Int, danmaku: DanmakuItem) {
        val cacheKey = "${videoId}_${nid}"
        val currentCache = getCachedDanmakus(cacheKey)
        // Precondition: getDanmakuList must already have cached this pair; otherwise the item is
        // neither stored nor published.
        currentCache?.let { cached ->
            val updatedDanmakus = cached.danmakus.toMutableList().apply {
                add(danmaku)
                // sortBy is stable, so a new item with the same time as existing ones lands after
                // them.
                sortBy { it.time }
            }
            // copy keeps the original cacheTime, so adding an item does not extend the entry's
            // expiry.
            danmakuCache[cacheKey] = cached.copy(danmakus = updatedDanmakus)
            _currentDanmakus.value = updatedDanmakus
        }
    }

    /**
     * 清除指定视频的弹幕缓存
     */
    fun clearCache(videoId: Int, nid: Int) {
        val cacheKey = "${videoId}_${nid}"
        // currentDanmakus and preferences are left as they are, and the next getDanmakuList call
        // for this pair fetches from the API.
        danmakuCache.remove(cacheKey)
    }

    /**
     * 清除所有缓存
     */
    fun clearAllCache() {
        danmakuCache.clear()
        _currentDanmakus.value = emptyList()
        // Removes every key in the danmaku_prefs file, not only the last cache time.
        sharedPrefs.edit { clear() }
    }
}

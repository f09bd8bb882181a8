/*
 * Keeps the user's followed-anime list in memory as a StateFlow and syncs it with the anime API
 * service. loadAllFollowingAnime walks cursor pages through fetchAnimeListPage on the IO
 * dispatcher and publishes the merged list only once every page has succeeded, with isLoading true
 * for the duration. deleteFollowingAnime asks batchDeleteAnime first and trims the cached list
 * only on server success. The lookup and count methods read the last published snapshot, and login
 * failures surface as IllegalStateException for callers to handle.
 */
package com.quanonor.tvapp.repository

import android.content.Context
import android.util.Log
import com.quanonor.tvapp.api.service.AnimeApiService
import com.quanonor.tvapp.data.models.FollowingItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import work.AuthErrors

/**
 * 追番数据仓库
 * 负责管理追番相关的数据操作
 */
class AnimeRepository(
    private val animeApiService: AnimeApiService,
    private val context: Context
) {
    companion object {
        private const val TAG = "AnimeRepository"
        private const val DEFAULT_PAGE_SIZE = 20
    }

    // 追番列表状态
    private val _followingAnime = MutableStateFlow<List<FollowingItem>>(emptyList())
    /**
     * The list is replaced whole on every change and never mutated in place, so collectors see
     * each new snapshot.
     */
    val followingAnime: StateFlow<List<FollowingItem>> = _followingAnime.asStateFlow()

    // 加载状态
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * A nextCursor of zero or below is read by the loader as the end of the list.
     */
    data class FollowingItemPage(
        val items: List<FollowingItem>,
        val nextCursor: Long
    )

    private suspend fun fetchAnimeListPage(cursor: Long?, limit: Int): FollowingItemPage = withContext(Dispatchers.IO) {
        val response = animeApiService.getAnimeList(cursor, limit)

        // Codes 1 and 200 both count as success; any other code throws with the server message,
        // whether or not it is about login.
        if (response.code == 1 || response.code == 200) {
            val data = response.data
            val list = data.list.map { it.toFollowingItem() }
            return@withContext FollowingItemPage(items = list, nextCursor = data.nextCursor)
        }

        if (AuthErrors.isUnauthenticatedMessage(response.msg)) {
            throw IllegalStateException(response.msg)
        }

        // A failure that is not about login is thrown as well, so loadAllFollowingAnime keeps the
        // cached list instead of replacing it with the pages loaded so far.
        throw IllegalStateException(response.msg)
    }

    /**
     * 获取用户的追番列表
     * @param cursor 游标（用于分页）
     * @param limit 每页数量
     * @return 追番列表
     */
    suspend fun getAnimeList(
        cursor: Long? = null,
        limit: Int = DEFAULT_PAGE_SIZE
    ): List<FollowingItem> {
        return fetchAnimeListPage(cursor, limit).items
    }

    /**
     * 加载所有追番数据
     */
    suspend fun loadAllFollowingAnime() {
        withContext(Dispatchers.IO) {
            try {
                _isLoading.value = true

                val allItems = mutableListOf<FollowingItem>()
                var currentCursor: Long? = null

                do {
                    val page = fetchAnimeListPage(currentCursor, DEFAULT_PAGE_SIZE)
                    if (page.items.isNotEmpty()) {
                        allItems.addAll(page.items)
                    }
                    // A server cursor of 0 becomes null here, which ends the loop after this page.
                    val nextCursor = page.nextCursor.takeIf { it > 0L }
                    // 游标未变化时停止，避免重复请求同一页
                    val hasMore = nextCursor != null && page.items.isNotEmpty() && nextCursor != currentCursor
                    currentCursor = nextCursor
                } while (hasMore)

                // An exception from any page skips this assignment, so the previous list stays,
                // while finally still clears isLoading.
                _followingAnime.value = allItems
                Log.d(TAG, "加载所有追番数据完成: ${allItems.size}条")

            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * 批量删除追番
     * @param ids 番剧ID列表
     * @return 是否删除成功
     */
    suspend fun batchDeleteAnime(ids: List<Int>): Boolean = withContext(Dispatchers.IO) {
        val response = animeApiService.batchDeleteAnime(ids)
        val ok = response.code == 1 || response.code == 200

        // A failure that is not about login returns false instead of throwing;
        // deleteFollowingAnime turns that false into a generic exception.
        if (!ok) {
            // 如果是未登录错误，抛出异常让调用方处理
            if (AuthErrors.isUnauthenticatedMessage(response.msg)) {
                throw IllegalStateException(response.msg)
            }
        }

        ok
    }

    /**
     * 删除追番
     * @param animeIds 番剧ID列表
     */
    suspend fun deleteFollowingAnime(animeIds: List<Int>) {
        withContext(Dispatchers.IO) {
            // 调用后端API删除数据
            val success = batchDeleteAnime(animeIds)

            if (success) {
                // 只有删除成功才更新本地状态
                val currentList = _followingAnime.value.toMutableList()
                // Duplicate ids are harmless, since each cached item is removed at most once.
                currentList.removeAll { animeIds.contains(it.animeId) }
                _followingAnime.value = currentList
                Log.d(TAG, "删除追番成功: ${animeIds.size}条")
            } else {
                throw Exception("服务器删除失败")
            }
        }
    }

    /**
     * 获取当前缓存的追番列表
     */
    fun getCurrentFollowingAnime(): List<FollowingItem> {
        return _followingAnime.value
    }

    /**
     * 根据番剧ID获取追番信息
     */
    fun findFollowingAnime(animeId: Int): FollowingItem? {
        return _followingAnime.value.find { it.animeId == animeId }
    }

    /**
     * 获取追番数量
     */
    fun getFollowingCount(): Int {
        return _followingAnime.value.size
    }

    /**
     * 刷新追番列表
     */
    suspend fun refreshFollowingAnime() {
        loadAllFollowingAnime()
    }

    /**
     * 清空当前数据
     */
    fun clearCurrentData() {
        // isLoading is left unchanged, so a load running at the same time can publish its result
        // over the cleared list.
        _followingAnime.value = emptyList()
    }
}

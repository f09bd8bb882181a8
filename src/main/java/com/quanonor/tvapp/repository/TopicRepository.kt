/*
 * Keeps the topic list, the hot topics, the current topic detail, a loading flag and an error
 * message in StateFlows that collectors observe, filling them from VodApiService calls run on
 * Dispatchers.IO. loadAllTopics goes through getTopicList, which replaces the cached list, and
 * then copies the first four entries into the hot topics. getTopicDetail pairs the detail response
 * with topic metadata from that cached list, fetching the list first if the cache is empty.
 * refreshTopics clears the lists and the error, keeping any detail, before reloading.
 */
package com.quanonor.tvapp.repository

import android.content.Context
import android.util.Log
import com.quanonor.tvapp.api.service.VodApiService
import com.quanonor.tvapp.data.models.Topic
import com.quanonor.tvapp.data.models.TopicDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class TopicRepository(
    private val vodApiService: VodApiService,
    private val context: Context
) {

    companion object {
        private const val TAG = "TopicRepository"
        private const val DEFAULT_PAGE_SIZE = 20
    }

    // 专题列表状态
    private val _topics = MutableStateFlow<List<Topic>>(emptyList())
    val topics: StateFlow<List<Topic>> = _topics.asStateFlow()

    // 热门专题状态
    private val _hotTopics = MutableStateFlow<List<Topic>>(emptyList())
    val hotTopics: StateFlow<List<Topic>> = _hotTopics.asStateFlow()

    // 当前专题详情状态
    private val _currentTopicDetail = MutableStateFlow<TopicDetail?>(null)
    val currentTopicDetail: StateFlow<TopicDetail?> = _currentTopicDetail.asStateFlow()

    // 加载状态
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    // 错误状态
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    /**
     * 获取专题列表
     * @param limit 限制数量，默认20个
     */
    suspend fun getTopicList(limit: Int = DEFAULT_PAGE_SIZE): List<Topic> = withContext(Dispatchers.IO) {
        try {

            val response = vodApiService.getTopicList(limit)

            // Response codes 1 and 200 are both treated as success; any other code stores msg as
            // the error and yields an empty list.
            if (response.code == 1 || response.code == 200) {
                val topics = response.data.map { item ->
                    Topic.fromTopicListItem(item)
                }
                _topics.value = topics

                topics
            } else {
                _error.value = response.msg
                emptyList()
            }
        } catch (e: Exception) {
            _error.value = "网络错误: ${e.message}"
            // The exception is rethrown after the error is stored, so callers must catch it. This
            // method never sets the loading flag itself.
            throw e
        }
    }

    /**
     * 获取专题详情
     * @param topicId 专题ID
     */
    suspend fun getTopicDetail(topicId: Long): TopicDetail? = withContext(Dispatchers.IO) {
        try {
            _isLoading.value = true
            _error.value = null


            val response = vodApiService.getTopicDetail(topicId.toInt())

            if (response.code == 1 || response.code == 200) {
                // 优先从现有专题列表中查找主题信息
                var topic = findTopicById(topicId)

                // 如果主题列表为空，先尝试获取主题列表
                if (topic == null && _topics.value.isEmpty()) {
                    try {
                        // A failure here is swallowed, but getTopicList has already written its
                        // network message into the error state.
                        getTopicList()
                        topic = findTopicById(topicId)
                    } catch (e: Exception) {
                        // 忽略主题列表获取失败，使用默认信息
                        e.message
                    }
                }

                // 如果仍然没有找到主题，使用默认信息
                if (topic == null) {
                    // The placeholder passes response.data.size in fifth position, so a detail
                    // with 12 items gives 12 there.
                    topic = Topic(
                        topicId,
                        "专题详情",
                        "",
                        "",
                        response.data.size,
                        0L,
                        0L,
                        0
                    )
                }

                val topicDetail = TopicDetail(
                    topic = topic,
                    animeList = response.data
                )

                _currentTopicDetail.value = topicDetail
                topicDetail
            } else {
                // A null msg falls back to the fixed failure text.
                _error.value = response.msg ?: "获取专题详情失败"

                null
            }
        } catch (e: Exception) {
            _error.value = "网络错误: ${e.message}"

            null
        } finally {
            // The flag is reset after success, a failure code or an exception alike.
            _isLoading.value = false
        }
    }

    /**
     * 加载所有专题列表
     */
    suspend fun loadAllTopics() {
        withContext(Dispatchers.IO) {
            try {
                _isLoading.value = true
                _error.value = null

                // 获取默认数量的专题数据
                val topicList = getTopicList()

                // 提取热门专题（前4个）
                _hotTopics.value = topicList.take(4)

                Log.d(TAG, "所有专题数据加载完成")
            } catch (e: Exception) {
                // This replaces the network message that getTopicList stored before rethrowing.
                _error.value = "加载失败: ${e.message}"
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * 加载更多专题（当前为空实现）
     */
    suspend fun loadMoreTopics() {
    }

    /**
     * 刷新专题列表（清除后重新加载）
     */
    suspend fun refreshTopics() {
        // Passing false keeps the current detail visible while the lists reload.
        clearCurrentData(clearTopicDetail = false)
        loadAllTopics()
    }

    /**
     * 清除错误状态
     */
    fun clearError() {
        _error.value = null
    }

    /**
     * 根据专题ID查找专题信息
     * @param topicId 专题ID
     * @return 专题对象，如果未找到返回null
     */
    fun findTopicById(topicId: Long): Topic? {
        // The search is linear over the cached list and returns null while that list is empty.
        return _topics.value.find { it.id == topicId }
    }

    /**
     * 清除当前专题详情
     */
    fun clearTopicDetail() {
        _currentTopicDetail.value = null
    }

    /**
     * 清除所有缓存数据并重置状态
     */
    fun clearCurrentData(clearTopicDetail: Boolean = true) {
        _topics.value = emptyList()
        _hotTopics.value = emptyList()
        if (clearTopicDetail) {
            _currentTopicDetail.value = null
        }
        // The loading flag is left unchanged here.
        _error.value = null

    }

    /**
     * 获取热门专题数量
     */
    fun getHotTopicCount(): Int = _hotTopics.value.size

    /**
     * 获取所有专题数量
     */
    fun getTopicCount(): Int = _topics.value.size
}

/*
 * Holds the topic screen's UI state in one immutable TopicUiState, exposed as a StateFlow. The
 * state is rebuilt with copy() at each change. On creation, five collectors mirror the
 * repository's topics, hot topics, current detail, loading flag and error into that state, and
 * then the first load starts. The public methods either call the repository and let the collectors
 * carry the results back, or edit local-only fields such as the search keyword, selected topic id
 * and load-more flag directly.
 */
package com.quanonor.tvapp.ui.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanonor.tvapp.data.models.Topic
import com.quanonor.tvapp.repository.TopicRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 专题ViewModel
 * 管理专题列表和详情的UI状态
 */
class TopicViewModel(
    private val topicRepository: TopicRepository
) : ViewModel() {

    companion object {
        private const val TAG = "TopicViewModel"
    }

    // UI状态
    private val _uiState = MutableStateFlow(TopicUiState())
    /**
     * Read-only view of _uiState; only this class writes the state.
     */
    val uiState: StateFlow<TopicUiState> = _uiState.asStateFlow()

    init {
        // 监听Repository的数据变化
        observeRepositoryData()
        
        // Runs after observeRepositoryData has launched its collectors, so whatever the load puts
        // into the repository flows is copied into uiState as those collectors receive it.
        loadInitialData()
    }
    
    /**
     * 加载初始数据
     */
    private fun loadInitialData() {
        viewModelScope.launch {
            try {
                // Exceptions are dropped here; uiState.error changes only through the repository's
                // error flow or the methods below.
                topicRepository.loadAllTopics()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 监听Repository的数据变化
     */
    private fun observeRepositoryData() {
        // 监听专题列表
        viewModelScope.launch {
            topicRepository.topics.collect { topics ->
                _uiState.value = _uiState.value.copy(topics = topics)
            }
        }

        // 监听热门专题
        viewModelScope.launch {
            topicRepository.hotTopics.collect { hotTopics ->
                _uiState.value = _uiState.value.copy(hotTopics = hotTopics)
            }
        }

        // 监听当前专题详情
        viewModelScope.launch {
            // A non-null detail always replaces the shown one. A null emission changes nothing
            // when a detail is already shown, so only clearCurrentTopicDetail removes it.
            topicRepository.currentTopicDetail.collect { topicDetail ->
                if (topicDetail != null) {
                    _uiState.value = _uiState.value.copy(currentTopicDetail = topicDetail)
                } else if (_uiState.value.currentTopicDetail == null) {
                    // 只有在当前也是null时才清空
                    _uiState.value = _uiState.value.copy(currentTopicDetail = null)
                }
            }
        }

        // 监听加载状态
        viewModelScope.launch {
            topicRepository.isLoading.collect { isLoading ->
                _uiState.value = _uiState.value.copy(isLoading = isLoading)
            }
        }

        // 监听错误信息
        viewModelScope.launch {
            // Each repository emission overwrites uiState.error, including a message set locally
            // by getTopicDetail or loadMoreTopics.
            topicRepository.error.collect { error ->
                _uiState.value = _uiState.value.copy(error = error)
            }
        }
    }

    /**
     * 刷新专题列表
     */
    fun refreshTopics() {
        viewModelScope.launch {
            try {
                // Clears the old message before the refresh, so a stale error is not shown during
                // it.
                _uiState.value = _uiState.value.copy(error = null)
                topicRepository.refreshTopics()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 获取专题详情
     */
    fun getTopicDetail(topicId: Long) {
        viewModelScope.launch {
            try {
                // 设置当前选择的专题ID并清除错误
                _uiState.value = _uiState.value.copy(error = null, selectedTopicId = topicId)
                
                // Resets the repository's error as well, so the error collector does not bring an
                // old message back.
                topicRepository.clearError()
                
                // 先检查Repository中是否已有完整数据
                val currentDetail = topicRepository.currentTopicDetail.value
                // Example: if the held detail's topic id is 5 and topicId is 5, no fetch is made;
                // if topicId is 7, the repository fetches it. A detail whose topic is null always
                // triggers a fetch.
                if (currentDetail != null && currentDetail.topic?.id == topicId) {
                    // 已有完整数据，直接使用
                    Log.d(TAG, "Repository已有专题数据，直接使用: topicId=$topicId")
                    // 详情已经在Repository中，observeRepositoryData会自动更新UI状态
                } else {
                    // 没有完整数据，通过Repository获取
                    topicRepository.getTopicDetail(topicId)
                }
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(error = "获取专题详情失败: ${e.message}")
            }
        }
    }

    /**
     * 加载更多专题
     */
    fun loadMoreTopics() {
        // The check runs before the coroutine launches, so a call made while isLoadingMore is
        // true, or when canLoadMore is false, returns at once.
        if (_uiState.value.isLoadingMore || !_uiState.value.canLoadMore) {
            return
        }

        viewModelScope.launch {
            try {
                _uiState.value = _uiState.value.copy(isLoadingMore = true)
                topicRepository.loadMoreTopics()
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    error = "加载更多失败: ${e.message}"
                )
            } finally {
                // Runs after both success and failure, so the flag never stays true.
                _uiState.value = _uiState.value.copy(isLoadingMore = false)
            }
        }
    }

    /**
     * 搜索专题
     */
    fun searchTopics(keyword: String) {
        // Stores the keyword and empties any earlier results; no repository call is made.
        _uiState.value = _uiState.value.copy(
            searchKeyword = keyword,
            searchResults = emptyList(),
            isSearching = false
        )
    }

    /**
     * 清除搜索结果
     */
    fun clearSearch() {
        _uiState.value = _uiState.value.copy(
            searchResults = emptyList(),
            searchKeyword = "",
            isSearching = false
        )
    }

    /**
     * 清除错误信息
     */
    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
        topicRepository.clearError()
    }

    /**
     * 清除当前专题详情
     */
    fun clearCurrentTopicDetail() {
        // Clears the local copy first; the repository's later null emission then finds the state
        // already null.
        _uiState.value = _uiState.value.copy(currentTopicDetail = null)
        topicRepository.clearTopicDetail()
    }
    
    /**
     * 检查是否可以加载更多
     */
    fun canLoadMore(): Boolean {
        // True only when more pages are allowed and no load-more request is running.
        return _uiState.value.canLoadMore && !_uiState.value.isLoadingMore
    }

    /**
     * 根据ID查找专题
     */
    fun findTopicById(topicId: Long): Topic? {
        return topicRepository.findTopicById(topicId)
    }

    /**
     * 获取专题统计信息
     */
    fun getTopicStats(): String {
        val totalTopics = _uiState.value.topics.size
        val hotCount = _uiState.value.hotTopics.size
        
        // Example: 12 topics and 3 hot gives "共 12 个专题，3 个热门"; 12 topics and 0 hot gives "共 12
        // 个专题".
        return if (hotCount > 0) {
            "共 $totalTopics 个专题，$hotCount" + " 个热门"
        } else {
            "共 $totalTopics 个专题"
        }
    }
}

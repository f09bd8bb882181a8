/*
 * Keeps one category's paged video list in a StateFlow that the UI observes. loadVideoList
 * launches a coroutine that builds query parameters, calls vodApiService.getVodList with the
 * stored cursor and passes the reply to handleVideoListResponse, which writes the merged list and
 * paging fields back. loadMore only adds guard checks before calling loadVideoList, and
 * restoreState overwrites the state from a cached CategoryState. The state flow and the current
 * job are shared by all these calls, and only a refresh cancels the job already running.
 */
package com.quanonor.tvapp.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanonor.tvapp.api.service.VodApiService
import com.quanonor.tvapp.data.models.AnimeListItem
import com.quanonor.tvapp.data.models.Category
import com.quanonor.tvapp.data.models.PagedList
import com.quanonor.tvapp.data.models.ResultResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 分类页面ViewModel
 * 使用ViewModel来管理分类页面的状态和数据
 */
class CategoryViewModel(
    private val vodApiService: VodApiService
) : ViewModel() {
    
    companion object {
        private const val TAG = "CategoryViewModel"
        /**
         * Sent to getVodList as the page size on every request.
         */
        private const val PAGE_SIZE = 20 // 每页加载20个视频
    }
    
    // UI状态
    private val _uiState = MutableStateFlow(CategoryUiState())
    /**
     * Read-only view for the UI; only this class writes through _uiState.
     */
    val uiState: StateFlow<CategoryUiState> = _uiState.asStateFlow()

    // 当前进行中的加载任务
    private var loadJob: Job? = null
    
    /**
     * 安全地构建查询参数
     */
    private fun buildQueryParams(
        filterParams: Map<String, String>,
        sortParam: String
    ): Map<String, String> {
        // Only the filters kept here and the sort key reach the API.
        val params = mutableMapOf<String, String>()
        
        // 添加筛选参数
        filterParams.forEach { (key, value) ->
            if (value != "全部" && value.isNotBlank()) {
                // Filters set to "全部" or blank are skipped, so {area=全部, year=2020} sends only
                // year=2020.
                params[key] = value
            }
        }
        
        // 转换排序参数
        val sortValue = when(sortParam) {
            "人气" -> "hits"
            "评分" -> "score" 
            "时间" -> "time"
            else -> "time" // 安全的默认值
        }
        // A sort key is always sent; any label other than "人气" or "评分" maps to "time", so "评分"
        // becomes "score" and "" becomes "time".
        params["sort"] = sortValue
        
        return params
    }
    
    /**
     * 安全地处理API响应
     */
    private fun handleVideoListResponse(
        response: ResultResponse<PagedList<AnimeListItem>>,
        refresh: Boolean
    ) {
        // Errors while reading the response are reported in error instead of escaping into the
        // coroutine.
        try {
            // Only codes 1 and 200 count as success; any other code keeps the current list and
            // shows response.msg.
            if (response.code == 1 || response.code == 200) {
                val videoList = response.data.list
                val pagination = response.data

                _uiState.update { state ->
                    val newList = if (refresh) videoList else {
                        // Load-more appends, so 20 items plus a 20-item page gives 40.
                        state.videoList + videoList
                    }
                    // hasMoreData stays true if the server flags more or returns a non-blank
                    // cursor; currentPage is 1 after a refresh and goes to 3 after two more pages.
                    state.copy(
                        isLoading = false,
                        videoList = newList,
                        error = null,
                        hasMoreData = pagination.hasMore || !pagination.nextCursor.isNullOrBlank(),
                        currentPage = if (refresh) 1 else state.currentPage + 1,
                        nextCursor = pagination.nextCursor
                    )
                }
            } else {
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        error = "加载失败: ${response.msg}"
                    )
                }
            }
        } catch (e: Exception) {
            _uiState.update { state ->
                state.copy(
                    isLoading = false,
                    error = "数据处理失败: ${e.message}"
                )
            }
        }
    }
    
    /**
     * 清除错误状态
     */
    fun clearError() {
        _uiState.update { state ->
            state.copy(error = null)
        }
    }

    /**
     * 重置状态
     */
    fun resetState() {
        // Clears the list as well as the paging fields, so the next load must be a refresh.
        _uiState.update { CategoryUiState() }
    }
    
    /**
     * 加载更多数据
     */
    fun loadMore(
        category: Category,
        filterParams: Map<String, String> = emptyMap(),
        sortParam: String = "时间"
    ) {
        // The state is read before the job starts, so isLoading is still false if a job was
        // launched but has not yet set it.
        val currentState = _uiState.value
        
        // 检查是否可以加载更多
        if (currentState.isLoading || !currentState.hasMoreData || currentState.nextCursor == null) {
            // A fresh state has a null cursor, so loadMore does nothing until a load has returned
            // a cursor.
            return
        }

        loadVideoList(
            category = category,
            filterParams = filterParams,
            sortParam = sortParam,
            refresh = false
        )
    }
    
    /**
     * 加载视频列表
     * @param refresh 是否为刷新（true=重新加载第一页，false=加载下一页）
     */
    fun loadVideoList(
        category: Category,
        filterParams: Map<String, String> = emptyMap(),
        sortParam: String = "时间",
        refresh: Boolean = false
    ) {
        if (refresh) {
            // Cancelling the previous job stops its late response from being merged into the reset
            // list.
            loadJob?.cancel()
        }
        loadJob = viewModelScope.launch {
            try {
                val currentState = _uiState.value
                // A refresh always asks for the first page with a null cursor; load-more continues
                // from the stored cursor.
                val actualCursor = if (refresh) null else currentState.nextCursor
                // 防止重复请求（仅对加载更多进行检查）
                if (!refresh && actualCursor == null) {
                    return@launch
                }
                
                // 更新状态
                if (refresh) {
                    // The old videoList stays visible until the refresh response replaces it.
                    _uiState.update { state ->
                        state.copy(
                            isLoading = true,
                            error = null,
                            hasMoreData = true,
                            currentPage = 0,
                            nextCursor = null
                        )
                    }
                } else {
                    _uiState.update { state ->
                        state.copy(isLoading = true, error = null)
                    }
                }
                
                // 安全构建查询参数
                val queryParams = buildQueryParams(filterParams, sortParam)
                
                val nextCursor = actualCursor
                // Suspends until the server replies, and a cancelled job stops here.
                val response = vodApiService.getVodList(
                    category.id,
                    PAGE_SIZE,
                    nextCursor,
                    queryParams)
                
                // 安全处理响应
                handleVideoListResponse(response, refresh)
                
            } catch (e: Exception) {
                // Cancellation is rethrown so that a cancel from refresh or from clearing the
                // ViewModel is not shown as a load error.
                if (e is CancellationException) throw e
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        error = "加载失败: ${e.message}"
                    )
                }
            }
        }
    }
    
    /**
     * 恢复缓存的分类状态
     */
    fun restoreState(cachedState: CategoryState) {
        // The previous state is discarded; the cached filterParams and sortParam are not stored
        // here, so callers must pass them again on later loads.
        _uiState.update { state ->
            CategoryUiState(
                isLoading = false,
                videoList = cachedState.videoList,
                error = null,
                hasMoreData = cachedState.hasMoreData,
                currentPage = cachedState.currentPage,
                nextCursor = cachedState.nextCursor
            )
        }
    }
}

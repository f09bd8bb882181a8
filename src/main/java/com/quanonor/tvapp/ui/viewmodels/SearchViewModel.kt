/*
 * Drives a TV search screen by keeping one SearchUiState flow that the UI observes. On
 * construction it loads the recommended list and the hot keywords. Search submissions go through a
 * shared flow that is debounced and collected with collectLatest, so a newer request cancels a
 * search that is still running. Every keyword edit bumps a counter, and performSearch checks that
 * counter after its network call to drop results for a keyword that has since changed. Character
 * input, hot-word picks and clearing all funnel into updateSearchKeyword and submitSearch.
 */
package com.quanonor.tvapp.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanonor.tvapp.api.service.AppApiService
import com.quanonor.tvapp.data.models.AnimeListItem
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import usecases.ListMapper
import usecases.SearchVodRepository

/**
 * 搜索界面业务逻辑ViewModel
 */
@OptIn(FlowPreview::class)
class SearchViewModel(
    private val searchVod: SearchVodRepository,
    private val loadRecommendedVideosUseCase: ListMapper,
    private val appApiService: AppApiService
) : ViewModel() {

    companion object {
        private const val TAG = "SearchViewModel"
    }

    private val _uiState = MutableStateFlow(SearchUiState())
    val uiState: StateFlow<SearchUiState> = _uiState.asStateFlow()
    /**
     * The one extra buffer slot lets submitSearch use tryEmit from non-suspending code. If that
     * slot is still full, tryEmit returns false and that keyword is dropped.
     */
    private val searchRequests = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** Counts keyword edits so a search started before an edit does not apply its results. */
    private var keywordEdits = 0

    init {
        loadRecommendedVideos()
        loadHotSearches()
        // If "a" and then "ab" are emitted within 200 ms, only "ab" gets past debounce.
        // collectLatest cancels an unfinished performSearch once a newer keyword arrives.
        viewModelScope.launch {
            searchRequests
                .debounce(200)
                .collectLatest { keyword ->
                    if (keyword.isBlank()) {
                        // A blank request resets the results and flags but leaves searchKeyword as
                        // it is.
                        _uiState.update {
                            it.copy(
                                searchResults = emptyList(),
                                hasSearched = false,
                                isSearching = false,
                                searchError = null
                            )
                        }
                    } else {
                        performSearch(keyword)
                    }
                }
        }
    }

    private fun loadRecommendedVideos() {
        // Each call launches its own load, so a refresh during a load runs both. Whichever
        // finishes last writes the state.
        viewModelScope.launch {
            try {
                _uiState.update { it.copy(isLoadingRecommended = true) }
                // Asks for 20 items. A failed Result and a thrown exception both end with an empty
                // list and the loading flag cleared.
                val result = loadRecommendedVideosUseCase.load(20)
                result.fold(
                    onSuccess = { videos ->
                        _uiState.update {
                            it.copy(
                                recommendedVideos = videos,
                                isLoadingRecommended = false
                            )
                        }
                    },
                    onFailure = {
                        _uiState.update {
                            it.copy(
                                recommendedVideos = emptyList(),
                                isLoadingRecommended = false
                            )
                        }
                    }
                )
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        recommendedVideos = emptyList(),
                        isLoadingRecommended = false
                    )
                }
            }
        }
    }

    /**
     * The hot words are the bootstrap config's; when the config fails the built-in list stays.
     */
    private fun loadHotSearches() {
        viewModelScope.launch {
            try {
                val response = appApiService.getAppConfig()
                // Only a response code of 1 replaces hotSearches. Other codes and exceptions keep
                // whatever list the state already holds.
                if (response.code == 1) {
                    _uiState.update { it.copy(hotSearches = response.data.hotKeywords) }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Plain snapshot of the current state, not an observable value.
     */
    val recommendedVideos: List<AnimeListItem>
        get() = _uiState.value.recommendedVideos

    fun refreshRecommendedVideos() {
        loadRecommendedVideos()
    }

    private suspend fun performSearch(keyword: String) {
        // This only clears results and error. isSearching and hasSearched stay unchanged, unlike
        // the collector's blank branch.
        if (keyword.isBlank()) {
            _uiState.update { 
                it.copy(
                    searchResults = emptyList(),
                    searchError = null
                )
            }
            return
        }

        // Snapshots the edit counter before suspending. If it was 3 and the user types a character
        // during the call, it becomes 4, and the result is then ignored.
        val edits = keywordEdits
        try {
            _uiState.update { 
                it.copy(
                    isSearching = true,
                    hasSearched = true,
                    searchError = null
                )
            }

            // Requests at most 50 results.
            val result = searchVod.search(
                keyword,
                50
            )

            // hasSearched stays true after completion. It is cleared only by editing the keyword
            // or a blank request.
            if (edits != keywordEdits) return
            result.fold(
                onSuccess = { vods ->
                    _uiState.update { 
                        it.copy(
                            searchResults = vods,
                            isSearching = false,
                            searchError = null
                        )
                    }
                },
                onFailure = { error ->
                    _uiState.update { 
                        it.copy(
                            searchResults = emptyList(),
                            isSearching = false,
                            searchError = "搜索失败: ${error.message ?: "未知错误"}"
                        )
                    }
                }
            )
        } catch (e: Exception) {
            // Same stale-keyword guard for a search that threw instead of returning a failed
            // Result.
            if (edits != keywordEdits) return
            _uiState.update { 
                it.copy(
                    searchResults = emptyList(),
                    isSearching = false,
                    searchError = "网络错误: ${e.message}"
                )
            }
        }
    }

    fun submitSearch(keywordOverride: String? = null) {
        // A non-null override is trimmed and used; null falls back to the stored keyword. For
        // example, " abc " is emitted as "abc".
        val normalizedKeyword = keywordOverride?.trim() ?: _uiState.value.searchKeyword.trim()
        searchRequests.tryEmit(normalizedKeyword)
    }

    /**
     * 更新搜索关键词
     */
    fun updateSearchKeyword(keyword: String) {
        // Incremented before the state update so that any search in flight sees a mismatch when it
        // returns.
        keywordEdits++
        _uiState.update { 
            it.copy(
                searchKeyword = keyword,
                searchResults = emptyList(),
                isSearching = false,
                hasSearched = false,
                searchError = null
            )
        }
    }

    /**
     * 添加字符到搜索关键词
     */
    fun addCharacterToKeyword(char: String) {
        val currentKeyword = _uiState.value.searchKeyword
        // "BACKSPACE" and "CLEAR" act as control tokens. Any other string, even several
        // characters, is appended.
        val newKeyword = when (char) {
            "BACKSPACE" -> if (currentKeyword.isNotEmpty()) currentKeyword.dropLast(1) else currentKeyword
            "CLEAR" -> ""
            else -> currentKeyword + char
        }
        
        updateSearchKeyword(newKeyword)
    }

    /**
     * 清空搜索
     */
    fun clearSearch() {
        // The counter is not bumped here. The emitted blank keyword reaches the collector after
        // the debounce, clears the state again and cancels a search still running.
        _uiState.update { 
            it.copy(
                searchKeyword = "",
                searchResults = emptyList(),
                isSearching = false,
                hasSearched = false,
                searchError = null
            )
        }
        submitSearch("")
    }

    /**
     * 更新焦点区域
     */
    fun updateFocusArea(focusArea: FocusArea) {
        _uiState.update { it.copy(currentFocusArea = focusArea) }
    }

    /**
     * 更新热搜词焦点索引
     */
    fun updateHotSearchFocusedIndex(index: Int) {
        _uiState.update { 
            // Clamps the index to the hot list. With 5 words, 7 becomes 4 and -1 becomes 0. With
            // an empty list the upper bound is coerced to 0.
            it.copy(hotSearchFocusedIndex = index.coerceIn(0, (it.hotSearches.size - 1).coerceAtLeast(0)))
        }
    }

    /**
     * 选择热搜词
     */
    fun selectHotSearch(keyword: String) {
        // Editing first clears the old results and invalidates running searches. The keyword is
        // then passed explicitly to submitSearch.
        updateSearchKeyword(keyword)
        submitSearch(keyword)
        updateFocusArea(FocusArea.MAIN_CONTENT)
    }

    /**
     * 重置焦点到键盘区域
     */
    fun resetFocus() {
        // Focus returns to the on-screen keyboard area.
        updateFocusArea(FocusArea.KEYBOARD)
    }

}

/*
 * Holds the main screen's state in one StateFlow and fetches the app config from AppApiService as
 * soon as the ViewModel is created. The load result lands in that state either as config data or
 * as an error text, and the read-only getters derive categories, banners, hot keywords and the
 * announcement from it. Saved state for each category (keyed by id) and each page (keyed by
 * string) lives in two immutable maps inside the same state. Each change copies the state and
 * swaps in a new map. Tab selection and the reset methods can drop those maps, so saved state only
 * lasts until the next reset.
 */
package com.quanonor.tvapp.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanonor.tvapp.api.service.AppApiService
import com.quanonor.tvapp.data.models.Announcement
import com.quanonor.tvapp.data.models.Banner
import com.quanonor.tvapp.data.models.Category

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainViewModel(
    private val appApiService: AppApiService
) : ViewModel() {

    companion object {
        private const val TAG = "MainViewModel"

        // 🔥 需要在切换时保持状态的页面列表
        private val PERSISTENT_PAGE_KEYS = emptySet<String>()
    }

    /**
     * Every write goes through update, which retries its lambda if another write lands first, so
     * concurrent changes to different maps are not lost.
     */
    private val _uiState = MutableStateFlow(MainUiState())
    val uiState: StateFlow<MainUiState> = _uiState.asStateFlow()

    init {
        loadAppConfig()
    }

    fun loadAppConfig() {
        viewModelScope.launch {
            // Sets the loading flag and clears the old error before the request, so a retry never
            // shows a stale error while it loads.
            _uiState.update { it.copy(isLoadingConfig = true, configError = null) }
            try {
                val response = appApiService.getAppConfig()
                // Only code 1 counts as success; any other code keeps the previous appConfig and
                // reports the server message.
                if (response.code == 1) {
                    _uiState.update { it.copy(isLoadingConfig = false, appConfig = response.data, configError = null) }
                } else {
                    _uiState.update {
                        it.copy(
                            isLoadingConfig = false,
                            configError = "配置加载失败: ${response.msg}"
                        )
                    }
                }
            } catch (e: Exception) {
                _uiState.update { it.copy(isLoadingConfig = false, configError = "网络错误: ${e.message}") }
            }
        }
    }

    /**
     * These getters read a snapshot at call time and do not react to changes; they give empty
     * lists until a config has loaded.
     */
    val categories: List<Category> get() = _uiState.value.appConfig?.categories ?: emptyList()
    val banners: List<Banner> get() = _uiState.value.appConfig?.banner ?: emptyList()
    val hotKeywords: List<String> get() = _uiState.value.appConfig?.hotKeywords ?: emptyList()
    val announcement: Announcement? get() = _uiState.value.appConfig?.announcement

    fun getCategoryById(id: Int): Category? = categories.find { it.id == id }

    // 分类状态管理
    fun getCategoryState(categoryId: Int): CategoryState? {
        return _uiState.value.categoryStates[categoryId]
    }

    fun updateCategoryState(categoryId: Int, state: CategoryState) {
        _uiState.update { currentState ->
            currentState.copy(categoryStates = currentState.categoryStates + (categoryId to state))
        }
    }

    /**
     * A missing entry is handed to the lambda as a default CategoryState(), so the lambda always
     * receives a value. Because update may rerun it, the lambda should have no side effects.
     */
    fun updateCategoryStatePartial(categoryId: Int, update: (CategoryState) -> CategoryState) {
        _uiState.update { currentState ->
            val existingState = currentState.categoryStates[categoryId] ?: CategoryState()
            val updatedState = update(existingState)
            currentState.copy(categoryStates = currentState.categoryStates + (categoryId to updatedState))
        }
    }

    fun clearAllCategoryStates() {
        _uiState.update { currentState ->
            currentState.copy(categoryStates = emptyMap())
        }
    }

    // 页面状态管理
    fun getPageState(pageKey: String): PageState? {
        return _uiState.value.pageStates[pageKey]
    }

    fun updatePageState(pageKey: String, state: PageState) {
        _uiState.update { currentState ->
            currentState.copy(pageStates = currentState.pageStates + (pageKey to state))
        }
    }

    fun updatePageStatePartial(pageKey: String, update: (PageState) -> PageState) {
        _uiState.update { currentState ->
            val existingState = currentState.pageStates[pageKey] ?: PageState()
            val updatedState = update(existingState)
            currentState.copy(pageStates = currentState.pageStates + (pageKey to updatedState))
        }
    }

    /**
     * Removing a key that is absent leaves the map unchanged.
     */
    fun clearPageState(pageKey: String) {
        _uiState.update { currentState ->
            currentState.copy(pageStates = currentState.pageStates - pageKey)
        }
    }

    fun clearAllPageStates() {
        _uiState.update { currentState ->
            currentState.copy(pageStates = emptyMap())
        }
    }

    fun resetAllStates() {
        _uiState.update { currentState ->
            currentState.copy(
                categoryStates = emptyMap(),
                pageStates = emptyMap()
            )
        }
    }
    fun clearConfigError() {
        _uiState.update { it.copy(configError = null) }
    }

    fun selectMainTab(tabIndex: Int) {
        _uiState.update { it.copy(selectedMainTab = tabIndex) }
    }

    fun selectMainTabAndReset(tabIndex: Int) {
        // Example: with tab 3 selected, selecting 3 again keeps both maps; switching 3→0 clears
        // both; reselecting tab 1 keeps page states but clears category states.
        _uiState.update { currentState ->
            val hasTabChanged = currentState.selectedMainTab != tabIndex

            // Tab 切换时保留指定的关键页面状态
            val preservedPageStates = if (hasTabChanged) {
                // While the key set is empty, this branch is skipped and any tab change drops all
                // page states.
                if (PERSISTENT_PAGE_KEYS.isNotEmpty()) {
                    currentState.pageStates.filterKeys { key ->
                        PERSISTENT_PAGE_KEYS.contains(key)
                    }
                } else {
                    // 默认行为：清空所有页面状态
                    mapOf<String, PageState>()
                }
            } else {
                currentState.pageStates
            }

            // 分类状态仅在重复选择同一分类 Tab（索引 >= 2）时保留
            val shouldResetCategoryStates = hasTabChanged || tabIndex < 2

            currentState.copy(
                selectedMainTab = tabIndex,
                categoryStates = if (shouldResetCategoryStates) {
                    mapOf<Int, CategoryState>()
                } else {
                    currentState.categoryStates
                },
                pageStates = preservedPageStates
            )
        }
    }
    /**
     * Leaves the same result as resetAllStates: both maps empty, while the tab, config and error
     * stay as they are.
     */
    fun forceResetAllStates() {
        _uiState.update { currentState ->
            currentState.copy(
                categoryStates = mapOf<Int, CategoryState>(),
                pageStates = mapOf<String, PageState>()
            )
        }
    }
    /**
     * Runs the same load as at startup, including resetting the error and loading flag.
     */
    fun reloadConfig() {
        loadAppConfig()
    }
}

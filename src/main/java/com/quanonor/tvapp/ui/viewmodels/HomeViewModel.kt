/*
 * Loads category highlights from HomeDataSource once, when the ViewModel is created, and publishes
 * each step as a HomeUiState through a read-only StateFlow. The loading flag is raised before the
 * request and lowered on both success and failure.
 */
package com.quanonor.tvapp.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.HomeDataSource
import com.quanonor.tvapp.data.models.CategoryHighlight
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The defaults mean not loading, no error and no rows, which is the state shown until the first
 * update.
 */
data class HomeUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val categoryHighlights: List<CategoryHighlight> = emptyList()
)

/**
 * 首页（推荐）：分类精选内容行
 */
class HomeViewModel(
    private val homeDataSource: HomeDataSource
) : ViewModel() {

    /**
     * Only this class writes the mutable flow. Callers get the read-only view below.
     */
    private val _uiState = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    /**
     * Loading starts as soon as the ViewModel is created. No reload entry point is provided.
     */
    init {
        loadCategoryHighlights()
    }

    private fun loadCategoryHighlights() {
        viewModelScope.launch {
            // Clears any earlier error together with raising the loading flag, so both change in
            // one update.
            _uiState.update { it.copy(isLoading = true, errorMessage = null) }
            // A failure without a message shows as "加载失败: 未知错误".
            homeDataSource.load().fold(
                onSuccess = { highlights ->
                    _uiState.update { it.copy(isLoading = false, categoryHighlights = highlights) }
                },
                onFailure = { error ->
                    _uiState.update { it.copy(isLoading = false, errorMessage = "加载失败: ${error.message ?: "未知错误"}") }
                }
            )
        }
    }
}

package com.quanonor.tvapp.ui.viewmodels.state

// 加载相关状态
data class LoadingState(
    val isLoading: Boolean = false,
    val isParsingUrl: Boolean = false,
    val isLoadingViewerStats: Boolean = false,
    val error: String? = null
)

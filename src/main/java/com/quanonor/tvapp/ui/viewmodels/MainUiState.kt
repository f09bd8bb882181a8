package com.quanonor.tvapp.ui.viewmodels

import com.quanonor.tvapp.data.models.AppConfigData

// 主界面状态
data class MainUiState(
    val selectedMainTab: Int = 0,
    val isLoadingConfig: Boolean = false,
    val appConfig: AppConfigData? = null,
    val configError: String? = null,

    // 分类状态管理
    val categoryStates: Map<Int, CategoryState> = emptyMap(),

    // 页面状态管理
    val pageStates: Map<String, PageState> = emptyMap()
)

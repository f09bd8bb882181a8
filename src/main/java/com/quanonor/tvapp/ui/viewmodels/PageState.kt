package com.quanonor.tvapp.ui.viewmodels

/**
 * 页面状态数据
 */
data class PageState(
    val scrollPositions: Map<String, ScrollPosition> = emptyMap(),
    val focusedItemKey: String? = null,
    val expandedItems: Set<String> = emptySet(),
    val selectedItems: Set<String> = emptySet(),
    val customData: Map<String, Any> = emptyMap()
)

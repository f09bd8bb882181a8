package com.quanonor.tvapp.ui.viewmodels

/**
 * 滚动位置信息
 */
data class ScrollPosition(
    val index: Int = 0,
    val offset: Int = 0
)

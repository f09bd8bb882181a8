package com.quanonor.tvapp.ui.screens

import androidx.compose.ui.focus.FocusRequester

/**
 * 筛选行配置数据类
 */
data class FilterRowConfig(
    val options: List<String>,
    val selectedOption: String,
    val onOptionSelected: (String) -> Unit,
    val focusRequesters: List<FocusRequester>
)

/*
 * Routes one untyped value to a search view model call, chosen by the event type fixed at
 * construction.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.FocusArea
import com.quanonor.tvapp.ui.viewmodels.SearchViewModel

/**
 * 搜索事件处理器：根据类型分派到 ViewModel
 * 0: (Int)->Unit → updateHotSearchFocusedIndex
 * 1: (Boolean)->Unit → updateFocusArea(MAIN_CONTENT)
 * 2: (String)->Unit → addCharacterToKeyword
 * 3: (Boolean)->Unit → updateFocusArea(KEYBOARD)
 * 4: (String)->Unit → selectHotSearch
 * else: (Boolean)->Unit → updateFocusArea(HOT_SEARCH)
 */
internal class SearchEventHandler(
    private val viewModel: SearchViewModel,
    private val eventType: Int
) : (Any?) -> Unit {
    /**
     * Each branch casts the value to the type it expects, so a mismatched value throws
     * ClassCastException. The boolean branches act only on true and ignore false. Any type outside
     * 0 to 4 falls to the hot-search focus branch.
     */
    override fun invoke(p1: Any?) { when (eventType) {
        0 -> viewModel.updateHotSearchFocusedIndex(p1 as Int)
        1 -> if (p1 as Boolean) viewModel.updateFocusArea(FocusArea.MAIN_CONTENT)
        2 -> viewModel.addCharacterToKeyword(p1 as String)
        3 -> if (p1 as Boolean) viewModel.updateFocusArea(FocusArea.KEYBOARD)
        4 -> viewModel.selectHotSearch(p1 as String)
        else -> if (p1 as Boolean) viewModel.updateFocusArea(FocusArea.HOT_SEARCH)
    } }
}

/*
 * A no-argument action whose effect on the search view model is fixed by actionType at
 * construction.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.FocusArea
import com.quanonor.tvapp.ui.viewmodels.SearchViewModel

/**
 * 通用焦点 action：updateFocusArea(KEYBOARD/HOT_SEARCH) 或 submitSearch()
 */
internal class SearchFocusAction(
    private val viewModel: SearchViewModel,
    private val actionType: Int
) : () -> Unit {
    /**
     * Types 0 and 1 only move focus. Every other value, negatives included, submits the search.
     */
    override fun invoke() { when (actionType) {
        0 -> viewModel.updateFocusArea(FocusArea.KEYBOARD)
        1 -> viewModel.updateFocusArea(FocusArea.HOT_SEARCH)
        else -> viewModel.submitSearch()
    } }
}

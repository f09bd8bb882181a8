/*
 * Supplies the item content of a lazy tab row as a function over LazyListScope and emits one item
 * per tab. Each item builds a TabItemContent from the same shared lists and state holders, so
 * focus and selection state stay common to the whole row.
 */
package com.quanonor.tvapp.ui.components.main

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/**
 * 横向导航 Tabs
 */
internal class TabRowItems(
    private val tabs: List<String>,
    private val selectedIndex: Int,
    private val onTabSelected: (Int) -> Unit,
    private val focusRequesters: List<FocusRequester>,
    private val hasFocusState: MutableState<Boolean>,
    private val focusedIndexState: MutableState<Int>,
    private val focusRequestedState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The item count comes from tabs alone; an empty list emits no items.
        scope.items(tabs.size) { it ->
            with(
                TabItemContent(
                    tabs = tabs,
                    selectedIndex = selectedIndex,
                    onTabSelected = onTabSelected,
                    focusRequesters = focusRequesters,
                    hasFocusState = hasFocusState,
                    focusedIndexState = focusedIndexState,
                    focusRequestedState = focusRequestedState
                )
            ) {
                // Item is an extension on LazyItemScope, so it can only be called inside the item
                // lambda, where that scope is the receiver.
                Item(it)
            }
        }
    }
}

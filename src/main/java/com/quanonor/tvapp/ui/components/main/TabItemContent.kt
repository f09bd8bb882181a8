/*
 * Builds one tab inside a lazy row and wires its selection and focus callbacks to state shared by
 * every tab. Focusing a tab records its index, clears the pending focus request and selects it. A
 * step-focus callback selects only when the tab isn't already selected. The focus requester at the
 * same index is attached so code elsewhere can focus this tab.
 */
package com.quanonor.tvapp.ui.components.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

internal class TabItemContent(
    private val tabs: List<String>,
    private val selectedIndex: Int,
    private val onTabSelected: (Int) -> Unit,
    private val focusRequesters: List<FocusRequester>,
    private val hasFocusState: MutableState<Boolean>,
    private val focusedIndexState: MutableState<Int>,
    private val focusRequestedState: MutableState<Boolean>
) {
    @Composable
    fun LazyItemScope.Item(it: Int) {
        // Both tabs and focusRequesters are indexed directly, so focusRequesters must have at
        // least as many entries as tabs.
        val tab = tabs[it]
        val selected = selectedIndex == it
        val hasFocus = hasFocusState.value
        // Keyed on the index and the selection, so the callbacks are rebuilt whenever either of
        // them changes for this item.
        val onTabFocused = remember(onTabSelected, it, selectedIndex) {
            { index: Int ->
                focusedIndexState.value = index
                focusRequestedState.value = false
                onTabSelected(index)
            }
        }
        val onFocusRequested = remember { { requested: Boolean -> focusRequestedState.value = requested } }
        // Skipping the call for the already-selected tab stops repeated selection events when
        // focus steps onto it.
        val onStepFocus = remember(onTabSelected, it, selectedIndex) {
            { if (selectedIndex != it) onTabSelected(it) }
        }
        MainNavigationTab(
            text = tab,
            selected = selected,
            hasFocus = hasFocus,
            onTabFocused = onTabFocused,
            onFocusRequested = onFocusRequested,
            onStepFocus = onStepFocus,
            modifier = Modifier.focusRequester(focusRequesters[it])
        )
    }
}

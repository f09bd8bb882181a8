/*
 * Composable content lambda for a Box, invoked with the BoxScope receiver. It fills the box with a
 * Column holding a full-width UnifiedKeyboard, wired to the given query-change and clear
 * callbacks.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class SearchInputContent(
    private val onQueryChange: (String) -> Unit,
    private val onClear: () -> Unit,
) : @Composable BoxScope.() -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        // Filling the box with top and start alignment keeps the keyboard at the box's top-start
        // corner.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            UnifiedKeyboard(
                onQueryChange = onQueryChange,
                onClear = onClear,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

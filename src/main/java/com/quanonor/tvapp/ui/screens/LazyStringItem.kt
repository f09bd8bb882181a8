package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class LazyStringItem(private val items: List<String>) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items; each string becomes one PrivilegeItem.
        PrivilegeItem(benefit = items[index])
    }
}

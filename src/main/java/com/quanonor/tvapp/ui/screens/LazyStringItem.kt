/*
 * Renders one PrivilegeItem for the string at the given index; an index outside items throws
 * IndexOutOfBoundsException.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class LazyStringItem(private val items: List<String>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        PrivilegeItem(benefit = items[index])
    }
}

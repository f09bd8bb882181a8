/*
 * Holds an entry's title, an optional subtitle that defaults to null, and its click action.
 */
package com.quanonor.tvapp.ui.screens

data class FunctionItem(
    val title: String,
    val subtitle: String? = null,
    val onClick: () -> Unit
)

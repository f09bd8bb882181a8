/*
 * Names three areas where input focus can be.
 */
package com.quanonor.tvapp.ui.viewmodels

enum class FocusArea {
    KEYBOARD,
    HOT_SEARCH,
    MAIN_CONTENT
}

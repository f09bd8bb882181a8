/*
 * Defines exactly two tab values, HISTORY and FOLLOWING, with no other data.
 */
package com.quanonor.tvapp.ui.viewmodels

enum class HistoryTab {
    HISTORY,
    FOLLOWING
}

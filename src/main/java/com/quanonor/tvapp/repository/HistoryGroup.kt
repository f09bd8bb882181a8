/*
 * Pairs a date string with the history items grouped under it.
 */
package com.quanonor.tvapp.repository

import com.quanonor.tvapp.data.models.HistoryItem

data class HistoryGroup(
    val date: String,
    val items: List<HistoryItem>
)

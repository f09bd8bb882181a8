/*
 * One named entry with a URL, an integer nid and a watched flag that defaults to false.
 */
package com.quanonor.tvapp.data.models

import kotlinx.serialization.Serializable

@Serializable
data class PlaySeason(
    val name: String,
    val url: String,
    val nid: Int,
    val isWatched: Boolean = false
)

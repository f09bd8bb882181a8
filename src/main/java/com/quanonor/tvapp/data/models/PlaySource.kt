/*
 * A list of PlaySeason entries plus sort and status strings, and all of them are empty by default.
 */
package com.quanonor.tvapp.data.models

import kotlinx.serialization.Serializable

@Serializable
data class PlaySource(
    val seasons: List<PlaySeason> = emptyList(),
    val sort: String = "",
    val status: String = ""
)

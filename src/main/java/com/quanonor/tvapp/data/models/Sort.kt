/*
 * Describes one named sort option with its values and a default.
 */
package com.quanonor.tvapp.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Sort(
    val name: String,
    val values: List<String>,
    val default: String
)

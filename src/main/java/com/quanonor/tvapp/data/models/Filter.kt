/*
 * Serializable filter option with its allowed values, default choice and display label.
 */
package com.quanonor.tvapp.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Filter(
    val name: String,
    val values: List<String>,
    val default: String,
    val displayName: String
)

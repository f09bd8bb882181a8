/*
 * Serializable category pairing an integer id and name with a Filter list and one Sort.
 */
package com.quanonor.tvapp.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    val id: Int,
    val name: String,
    val filter: List<Filter>,
    val sort: Sort
)

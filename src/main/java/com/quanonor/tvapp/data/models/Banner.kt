/*
 * Serializable banner entry holding a title, image and url as plain strings.
 */
package com.quanonor.tvapp.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Banner(
    val title: String,
    val image: String,
    val url: String
)

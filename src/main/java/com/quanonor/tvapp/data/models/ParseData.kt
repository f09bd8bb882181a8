/*
 * Groups a URL, its ParseHeaders and an optional p2p string, and every field has a default.
 */
package com.quanonor.tvapp.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ParseData(
    val headers: ParseHeaders = ParseHeaders(),
    val p2p: String? = null,
    val url: String = ""
)

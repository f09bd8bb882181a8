/*
 * Holds a URL string together with a header map that defaults to empty.
 */
package com.quanonor.tvapp.repository

data class ParseResult(
    val url: String,
    val headers: Map<String, String> = emptyMap()
)

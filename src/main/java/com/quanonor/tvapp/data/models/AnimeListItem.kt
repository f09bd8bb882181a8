/*
 * Serializable record for one anime list entry; missing year, area, lang or blurb default to empty
 * strings.
 */
package com.quanonor.tvapp.data.models

import kotlinx.serialization.Serializable

@Serializable
data class AnimeListItem(
    val id: Int,
    val name: String,
    val pic: String,
    val remark: String,
    val clazz: String,
    val year: String = "",
    val area: String = "",
    val lang: String = "",
    val blurb: String = ""
) {
    /**
     * Splits clazz on commas and drops blank pieces, so "a,,b," gives [a, b] and an empty clazz
     * gives an empty list.
     */
    val classList: List<String>
        get() = clazz
            .split(',')
            .filter { it.isNotBlank() }
}

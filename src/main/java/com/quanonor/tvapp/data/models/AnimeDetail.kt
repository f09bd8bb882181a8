/*
 * Holds one video's detail and can be serialized with kotlinx.serialization. The Gson annotation
 * maps the JSON key class to clazz. Comma-separated text fields are also exposed as trimmed lists.
 */
package com.quanonor.tvapp.data.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AnimeDetail(
    val id: Int,
    val name: String,
    val sub: String = "",
    val pic: String,
    @SerializedName("class")
    val clazz: String,
    val actor: String = "",
    val director: String = "",
    val writer: String = "",
    val behind: String = "",
    val blurb: String = "",
    val area: String = "",
    val lang: String = "",
    val year: String = "",
    val playData: Map<String, PlaySource> = emptyMap(),
    val isFavored: Boolean = false,
) {
    /**
     * Each list getter splits on commas, trims each part and drops blanks, and it recomputes on
     * every access. For example, "A, ,B" gives [A, B], and an empty string gives [].
     */
    val actorList: List<String>
        get() = actor.split(',').map { it.trim() }.filter { it.isNotEmpty() }

    val directorList: List<String>
        get() = director.split(',').map { it.trim() }.filter { it.isNotEmpty() }

    val classList: List<String>
        get() = clazz.split(',').map { it.trim() }.filter { it.isNotEmpty() }
}

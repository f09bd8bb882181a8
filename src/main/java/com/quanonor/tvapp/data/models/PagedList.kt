/*
 * Holds one page of items along with the overall total, an optional next-page cursor and a
 * more-pages flag.
 */
package com.quanonor.tvapp.data.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PagedList<T>(
    @SerializedName("list") val list: List<T>,
    @SerializedName("total") val total: Int,
    @SerializedName("nextCursor") val nextCursor: String? = null,
    @SerializedName("hasMore") val hasMore: Boolean = false
)

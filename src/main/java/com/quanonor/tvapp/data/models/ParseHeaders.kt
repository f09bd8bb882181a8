/*
 * Holds referer and user-agent values, and Gson maps userAgent from the hyphenated key user-agent.
 */
package com.quanonor.tvapp.data.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ParseHeaders(
    val referer: String = "",
    @SerializedName("user-agent") val userAgent: String = ""
)

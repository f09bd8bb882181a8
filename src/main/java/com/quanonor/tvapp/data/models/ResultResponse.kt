/*
 * A generic envelope of code, msg and data, where the caller picks the data type.
 */
package com.quanonor.tvapp.data.models

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class ResultResponse<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") val data: T
)

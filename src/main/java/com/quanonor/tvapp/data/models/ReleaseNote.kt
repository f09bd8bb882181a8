package com.quanonor.tvapp.data.models

import com.google.gson.annotations.SerializedName

/// Represents a single release notes line.
data class ReleaseNote(
    @SerializedName("zh") val zh: String,
    @SerializedName("en") val en: String? = null
)

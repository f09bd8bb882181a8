package com.quanonor.tvapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * 版本更新信息实体类
 */
data class UpdateInfo(
    @SerializedName("version")
    val version: String,
    
    @SerializedName("versionCode")
    val versionCode: Long,
    
    @SerializedName("url")
    val url: String,
    
    @SerializedName("forceUpdate")
    val forceUpdate: Boolean,
    
    @SerializedName("releaseNote")
    val releaseNote: ReleaseNote
)

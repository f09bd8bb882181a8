/*
 * Lists the video aspect-ratio choices, each with a stored key and a display label; fromStorage
 * maps a null or unknown key to AUTO.
 */
package com.quanonor.tvapp.repository

enum class VideoAspectRatioMode(
    val storageKey: String,
    val displayName: String
) {
    AUTO("auto", "自适应"),
    FILL("fill", "铺满"),
    RATIO_16_9("16_9", "16:9"),
    RATIO_4_3("4_3", "4:3");

    companion object {
        fun fromStorage(value: String?): VideoAspectRatioMode {
            return values().firstOrNull { it.storageKey == value } ?: AUTO
        }
    }
}

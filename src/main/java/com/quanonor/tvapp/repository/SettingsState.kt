/*
 * Immutable snapshot of the user settings. Its defaults match SettingsRepository's fallbacks, so a
 * fresh instance equals a first-run read.
 */
package com.quanonor.tvapp.repository

data class SettingsState(
    val brightness: Float = 0.8f,
    val volume: Float = 1.0f,
    val isDanmakuEnabled: Boolean = true,
    val danmakuAlpha: Float = 1.0f,
    val danmakuSpeed: Float = 1.0f,
    val danmakuSize: Float = 1.0f,
    val autoPlayNextEnabled: Boolean = true,
    val skipOpening: Boolean = false,
    val skipEnding: Boolean = false,
    val defaultPlaybackSpeed: Float = 1.0f,
    val videoAspectRatioMode: VideoAspectRatioMode = VideoAspectRatioMode.AUTO
)

/*
 * Carries one playback progress report for an episode, giving the position in seconds and as a
 * percentage.
 */
package com.quanonor.tvapp.data.models

/**
 * contentType defaults to vod, and markCompleted to false.
 */
data class RecordProgressPayload(
    val contentId: Int,
    val contentType: String = "vod",
    val contentKey: String,
    val title: String,
    val coverUrl: String,
    val episodeId: Int,
    val episodeIndex: Int,
    val lineId: String,
    val lineName: String,
    val positionSeconds: Int,
    val positionPercent: Float,
    val totalSeconds: Int,
    val episodeTitle: String,
    val markCompleted: Boolean = false
)

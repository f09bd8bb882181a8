package com.quanonor.tvapp.ui.viewmodels

/**
 * 详情页的上次播放记录（线路、集数、位置）
 * currentTime 为秒，timeText 为其 "mm:ss" 形式
 */
data class HistoryRecord(
    val playLineName: String,
    val episodeName: String,
    val episodeNid: Int,
    val currentTime: Int,
    val timeText: String
)

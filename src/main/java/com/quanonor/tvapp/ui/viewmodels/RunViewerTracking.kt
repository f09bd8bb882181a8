/*
 * Stops any earlier tracking and waits for it to finish, then records a viewer for the video. Only
 * a response code of 1 stores the id, marks tracking as active, refreshes the count and starts
 * count updates. Errors are logged, not thrown.
 */
package com.quanonor.tvapp.ui.viewmodels

import android.util.Log
import com.quanonor.tvapp.data.models.ViewerRecordRequest

internal suspend fun DetailViewModel.runViewerTracking(videoId: Int) {
    try {
        stopViewerTracking().join()
        val request = ViewerRecordRequest(videoId, "video")
        val response = vodApiService.recordViewer(videoId, "video", request)
        if (response.code != 1) {
            Log.w("DetailViewModel", "观看记录失败: ${response.msg}")
            return
        }
        currentContentId = videoId
        isViewerRecorded = true
        refreshViewerCount()
        startViewerCountUpdates()
    } catch (e: Exception) {
        Log.e("DetailViewModel", "开始观看人数追踪失败", e)
    }
}

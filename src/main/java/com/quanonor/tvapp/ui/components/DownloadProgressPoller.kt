/*
 * Polls the system DownloadManager every 500 ms for the download whose id is held in downloadId,
 * and mirrors its state into Compose state holders: status text, percentage, the downloading flag
 * and an error message. The loop ends only when the download succeeds or fails. On success it
 * shows a toast and, unless unknownSourcesBlocked is set, asks the UpdateInstaller to install the
 * APK, reporting a failed launch through errorMessage. The function suspends on delay, so it must
 * run in a coroutine, and while the download is pending, running or paused only cancelling that
 * coroutine stops it.
 */
package com.quanonor.tvapp.ui.components

import android.app.DownloadManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import work.DownloadStatus
import work.UpdateInstaller

/**
 * 每 500 毫秒轮询一次下载状态，更新进度与提示文字，下载完成后启动安装。
 */
suspend fun DownloadProgressPoller(
    downloadManager: UpdateInstaller,
    context: Context,
    unknownSourcesBlocked: Boolean,
    downloadId: MutableLongState,
    errorMessage: MutableState<String?>,
    statusText: MutableState<String>,
    progress: MutableIntState,
    downloading: MutableState<Boolean>,
    lastStatus: MutableState<Int?>,
    lastProgress: MutableIntState
) {
    val id = downloadId.longValue
    // A zero or negative id means nothing is enqueued, so the function returns without touching
    // any state.
    if (id <= 0) return
    errorMessage.value = null
    statusText.value = "准备下载..."
    progress.intValue = 0
    while (true) {
        // The id is read again on every pass, so a new value written into downloadId while polling
        // switches the query to that download.
        val id = downloadId.longValue
        val query = DownloadManager.Query().setFilterById(id)
        // A column that is missing defaults to 0. A null cursor, or no row for the id, becomes
        // STATUS_FAILED with ERROR_UNKNOWN, which ends the loop with the network error message.
        val status = downloadManager.downloadManager.query(query)?.use { cursor ->
            if (cursor.moveToFirst()) {
                DownloadStatus(
                    status = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        .takeIf { it >= 0 }?.let { cursor.getInt(it) } ?: 0,
                    bytesSoFar = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                        .takeIf { it >= 0 }?.let { cursor.getLong(it) } ?: 0L,
                    totalSize = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                        .takeIf { it >= 0 }?.let { cursor.getLong(it) } ?: 0L,
                    reason = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
                        .takeIf { it >= 0 }?.let { cursor.getInt(it) } ?: 0
                )
            } else null
        } ?: DownloadStatus(
            DownloadManager.STATUS_FAILED, 0L, -1L, DownloadManager.ERROR_UNKNOWN
        )

        when (status.status) {
            DownloadManager.STATUS_RUNNING -> {
                downloading.value = true
                // Multiplying before dividing keeps integer precision. For example, 3,500,000 of
                // 10,000,000 bytes gives 350,000,000 / 10,000,000 = 35. An unknown total of 0 or
                // -1 shows 0%.
                val p = if (status.totalSize <= 0) 0
                else ((status.bytesSoFar * 100) / status.totalSize).toInt().coerceIn(0, 100)
                progress.intValue = p
                statusText.value = "正在下载 ${progress.intValue}%"
            }

            DownloadManager.STATUS_PAUSED -> {
                downloading.value = true
                statusText.value = when (status.reason) {
                    DownloadManager.PAUSED_QUEUED_FOR_WIFI -> "等待 Wi-Fi 网络..."
                    DownloadManager.PAUSED_WAITING_FOR_NETWORK -> "等待网络连接..."
                    DownloadManager.PAUSED_WAITING_TO_RETRY -> "网络波动，正在重试..."
                    else -> "下载暂停"
                }
            }

            // Pending changes only the text and leaves downloading and progress as they were.
            DownloadManager.STATUS_PENDING -> {
                statusText.value = "等待下载..."
            }

            DownloadManager.STATUS_SUCCESSFUL -> {
                downloading.value = false
                progress.intValue = 100
                statusText.value = "下载完成，准备安装"
                Toast.makeText(context, "下载完成", Toast.LENGTH_SHORT).show()
                // When installs from unknown sources are blocked, polling stops after the toast
                // and installApk is never called.
                if (unknownSourcesBlocked) {
                    errorMessage.value = "请在系统设置中开启未知来源安装权限"; return
                }
                val currentId = downloadId.longValue
                // downloadFile is passed only when the finished id matches the installer's own
                // downloadId; otherwise null goes with the id.
                val launched = downloadManager.installApk(
                    if (currentId == downloadManager.downloadId) downloadManager.downloadFile else null,
                    currentId
                )
                if (!launched) errorMessage.value = "安装启动失败，请稍后重试"
                return
            }

            DownloadManager.STATUS_FAILED -> {
                downloading.value = false
                errorMessage.value = when (status.reason) {
                    DownloadManager.ERROR_UNKNOWN -> "下载失败，请检查网络"
                    DownloadManager.ERROR_CANNOT_RESUME -> "下载无法继续"
                    DownloadManager.ERROR_DEVICE_NOT_FOUND -> "存储设备不可用"
                    DownloadManager.ERROR_FILE_ALREADY_EXISTS -> "文件已存在"
                    DownloadManager.ERROR_FILE_ERROR -> "文件写入失败"
                    DownloadManager.ERROR_HTTP_DATA_ERROR -> "网络数据异常"
                    DownloadManager.ERROR_INSUFFICIENT_SPACE -> "存储空间不足"
                    DownloadManager.ERROR_TOO_MANY_REDIRECTS -> "重定向过多"
                    DownloadManager.ERROR_UNHANDLED_HTTP_CODE -> "下载失败（HTTP错误）"
                    else -> "下载失败"
                }
                return
            }
        }
        // lastStatus is overwritten only when it is empty or differs from this pass's status.
        if (lastStatus.value == null || status.status != lastStatus.value) {
            lastStatus.value = status.status
        }
        if (status.status == DownloadManager.STATUS_RUNNING) {
            val last = lastProgress.intValue
            val thresh = progress.intValue
            // lastProgress moves only when the tens digit changes. Starting from 27, a reading of
            // 29 leaves it at 27, while 31 stores 31.
            if (thresh / 10 != last / 10) {
                lastProgress.intValue = thresh
            }
        }
        // Running, paused, pending and any unmatched status all wait here before the next query.
        delay(500)
    }
}

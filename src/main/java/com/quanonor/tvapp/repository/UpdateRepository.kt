/*
 * Decides whether the server offers a newer TV build than the one installed. checkForUpdate sends
 * the local version code to AppApiService and treats response codes 1 and 200 as success. It then
 * compares the remote versionCode with the local one. Only when the two codes are equal does it
 * fall back to isNewerVersion, which uses normalizeVersion to turn both version strings into
 * numeric chunks. Every outcome is wrapped in an UpdateCheckResult, and an exception becomes an
 * Error result instead of propagating.
 */
package com.quanonor.tvapp.repository

import com.quanonor.tvapp.api.service.AppApiService
import com.quanonor.tvapp.data.models.ResultResponse
import com.quanonor.tvapp.data.models.UpdateCheckResult
import com.quanonor.tvapp.data.models.UpdateInfo
import app.device.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更新检查仓库
 */
class UpdateRepository(
    private val appApiService: AppApiService
) {
    companion object {
        private const val TAG = "UpdateRepository"
    }

    /**
     * 检查更新
     * 1. 版本号是核对点，类型字符串的版本号作参考；
     * 2. 如果版本号没有超过当前版本就拒绝更新，如果超过了就接受更新。
     */
    suspend fun checkForUpdate(
        showToastForNoUpdate: Boolean = false
    ): UpdateCheckResult = withContext(Dispatchers.IO) {
        try {
            val responseWrapper: ResultResponse<UpdateInfo?> = appApiService.checkUpdate(
                platform = "tv",
                version = DeviceInfo.getVersionCode()
            )
            
            // Any code other than 1 or 200 returns the server's msg as an Error without looking at
            // data.
            if (responseWrapper.code != 1 && responseWrapper.code != 200) {
                return@withContext UpdateCheckResult.Error(responseWrapper.msg)
            }
            
            // A null data payload makes isNewVersion false below, so a missing body ends as
            // NoUpdateNeeded rather than an Error.
            val updateInfo = responseWrapper.data
            
            // 版本号判定：
            // 1. 版本号是核对点，如果当前版本号没有超过就拒绝自动更新
            // 2. 如果版本号超过了，就接受
            val isNewVersion = updateInfo?.let { info ->
                when {
                    // 场景1: 远程版本号大于本地，直接接受
                    info.versionCode > DeviceInfo.getVersionCode() -> true
                    
                    // 场景2: 远程版本号小于本地，直接拒绝
                    info.versionCode < DeviceInfo.getVersionCode() -> false
                    
                    // 场景3: 远程版本号等于本地（包括可能的0值）
                    // 需要进一步比较 version 字符串
                    else -> isNewerVersion(
                        remoteVersion = info.version,
                        localVersion = DeviceInfo.getVersion()
                    )
                }
            } ?: false
            
            if (isNewVersion) {
                // The !! holds because isNewVersion can only be true when updateInfo was non-null.
                UpdateCheckResult.UpdateAvailable(updateInfo!!)
            } else {
                UpdateCheckResult.NoUpdateNeeded
            }
            
        } catch (e: Exception) {
            // Exceptions from the request or the comparison are reported with their message
            // instead of being rethrown.
            UpdateCheckResult.Error("检查更新失败: ${e.message}")
        }
    }

    /**
     * 获取当前版本信息
     */
    fun getCurrentVersionInfo(): Pair<String, Long> {
        return Pair(
            DeviceInfo.getVersion(),
            DeviceInfo.getVersionCode()
        )
    }

    /**
     * 比较版本号高低
     *
     * 按非数字字符将版本号分割为数字块，较短的一方在末尾补 0，
     * 然后从左往右逐块比较，远程版本更高时返回 true。
     */
    private fun isNewerVersion(remoteVersion: String, localVersion: String): Boolean {
        val remoteParts = normalizeVersion(remoteVersion)
        val localParts = normalizeVersion(localVersion)
        
        // If either string contains no digits at all, no comparison is made and no update is
        // reported.
        if (remoteParts.isEmpty() || localParts.isEmpty()) {
            return false
        }
        // Example: remote "2.0.1" and local "2.0" give sizes 3 and 2, so local is padded to
        // [2,0,0] and index 2 finds 1 > 0, returning true.
        val maxSize = maxOf(remoteParts.size, localParts.size)
        val paddedRemote = remoteParts + List(maxSize - remoteParts.size) { 0 }
        val paddedLocal = localParts + List(maxSize - localParts.size) { 0 }
        
        for (i in 0 until maxSize) {
            val r = paddedRemote[i]
            val l = paddedLocal[i]
            if (r > l) return true
            if (r < l) return false
        }
        // All chunks equal, e.g. "1.2" against "1.2.0", means the same version, which does not
        // count as newer.
        return false
    }

    // 去掉前缀 "v"，提取其中的数字块
    private fun normalizeVersion(version: String): List<Int> {
        // Example: " v1.10-beta3" trims and drops the "v" to "1.10-beta3", which splits into [1,
        // 10, 3].
        val cleaned = version.trim().removePrefix("v")
        // Empty pieces from leading or trailing separators are filtered out, and chunks too long
        // for an Int become 0 instead of throwing.
        return cleaned.split(Regex("[^0-9]+"))
            .filter { it.isNotBlank() }
            .map { it.toIntOrNull() ?: 0 }
    }
}

/*
 * Declares suspend calls for app configuration and an update check, where the update payload can
 * be null inside the ResultResponse wrapper.
 */
package com.quanonor.tvapp.api.service

/**
 * 应用 API 服务接口
 */
interface AppApiService {
    suspend fun getAppConfig(): com.quanonor.tvapp.data.models.ResultResponse<com.quanonor.tvapp.data.models.AppConfigData>

    suspend fun checkUpdate(
        platform: String,
        version: Long,
    ): com.quanonor.tvapp.data.models.ResultResponse<com.quanonor.tvapp.data.models.UpdateInfo?>
}

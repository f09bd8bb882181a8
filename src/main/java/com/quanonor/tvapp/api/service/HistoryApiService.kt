/*
 * Declares suspend calls to pull history since an integer sync time, push histories, delete them
 * by ids, and report playback progress. Outgoing histories are untyped string-keyed maps, so their
 * field names are not checked at compile time.
 */
package com.quanonor.tvapp.api.service

/**
 * 历史记录 API 服务接口
 */
interface HistoryApiService {
    suspend fun getServerLastHistory(lastSyncTime: Int): com.quanonor.tvapp.data.models.ResultResponse<com.quanonor.tvapp.data.models.HistoryResponseData>

    suspend fun postServerHistory(histories: List<Map<String, Any>>): com.quanonor.tvapp.data.models.ResultResponse<Any>

    suspend fun deleteServerHistory(ids: List<Int>): com.quanonor.tvapp.data.models.ResultResponse<Any>

    /**
     * 上报播放进度
     */
    suspend fun recordProgress(payload: com.quanonor.tvapp.data.models.RecordProgressPayload): com.quanonor.tvapp.data.models.ResultResponse<Unit>
}

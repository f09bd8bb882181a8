/*
 * Declares suspend calls for the followed-anime list, paged by an optional numeric cursor, plus an
 * update fetch keyed by an integer sync point and batch deletion by ids.
 */
package com.quanonor.tvapp.api.service

/**
 * 追番 API 服务接口
 */
interface AnimeApiService {
    suspend fun getAnimeList(cursor: Long? = null, limit: Int): com.quanonor.tvapp.data.models.ResultResponse<com.quanonor.tvapp.data.models.FollowingAnimeListResponse>

    suspend fun getAnimeUpdate(lastSyncAt: Int): com.quanonor.tvapp.data.models.ResultResponse<List<com.quanonor.tvapp.data.models.FollowingAnimeUpdate>>

    suspend fun batchDeleteAnime(ids: List<Int>): com.quanonor.tvapp.data.models.ResultResponse<Any>
}

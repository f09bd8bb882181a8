/*
 * A suspend contract whose calls return kotlin.Result, so callers get failures as values.
 */
package v2

import com.quanonor.tvapp.data.models.AnimeListItem

/**
 * 视频列表数据源（热门、搜索），由 vod.repository.VodRepositoryImpl 实现
 */
interface ApiClientProvider {
    suspend fun getHotVod(limit: Int): Result<List<AnimeListItem>>

    suspend fun searchVod(keyword: String, size: Int): Result<List<AnimeListItem>>
}

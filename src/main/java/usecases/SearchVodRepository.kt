/*
 * Searches videos by keyword by forwarding to ApiClientProvider.searchVod, with a default of 50
 * results.
 */
package usecases

import com.quanonor.tvapp.data.models.AnimeListItem
import v2.ApiClientProvider

/**
 * 搜索视频
 */
class SearchVodRepository(
    private val apiClientProvider: ApiClientProvider
) {
    suspend fun search(keyword: String, limit: Int = 50): Result<List<AnimeListItem>> =
        apiClientProvider.searchVod(keyword, limit)
}

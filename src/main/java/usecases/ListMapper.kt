/*
 * Fetches the hot video list by forwarding to ApiClientProvider.getHotVod, with a default of 20
 * items.
 */
package usecases

import com.quanonor.tvapp.data.models.AnimeListItem
import v2.ApiClientProvider

/**
 * 加载推荐视频（热门列表）
 */
class ListMapper(
    private val apiClientProvider: ApiClientProvider
) {
    suspend fun load(limit: Int = 20): Result<List<AnimeListItem>> =
        apiClientProvider.getHotVod(limit)
}

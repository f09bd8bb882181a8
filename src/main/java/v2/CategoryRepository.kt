/*
 * Loads categories with their highlights, bounded by two limits and wrapped in a kotlin.Result.
 */
package v2

import com.quanonor.tvapp.data.models.CategoryHighlight

/**
 * 分类及其精选内容，由 vod.repository.CategoryRepositoryImpl 实现
 */
interface CategoryRepository {
    suspend fun loadCategoriesWithHighlights(highlightLimit: Int, categoryLimit: Int): Result<List<CategoryHighlight>>
}

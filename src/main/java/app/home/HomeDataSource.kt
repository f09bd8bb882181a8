/*
 * Loads the home page's category rows through CategoryRepository, passing 10 as both the highlight
 * and category limit, and returns its Result unchanged.
 */
package app.home

import com.quanonor.tvapp.data.models.CategoryHighlight
import v2.CategoryRepository

/**
 * 首页数据：各分类的精选内容行
 */
class HomeDataSource(
    private val categoryRepository: CategoryRepository
) {
    companion object {
        private const val HIGHLIGHT_LIMIT = 10
        private const val CATEGORY_LIMIT = 10
    }

    suspend fun load(): Result<List<CategoryHighlight>> =
        categoryRepository.loadCategoriesWithHighlights(HIGHLIGHT_LIMIT, CATEGORY_LIMIT)
}

/*
 * Loads categories and their highlight data from the VOD API service in two sequential calls on
 * the IO dispatcher, wrapping every outcome in a Result. Categories are filtered and capped first.
 * Only their ids go to the highlight request, and the reply is reordered to follow the category
 * order.
 */
package vod.repository

import com.quanonor.tvapp.api.service.VodApiService
import com.quanonor.tvapp.data.models.CategoryHighlight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import v2.CategoryRepository

class CategoryRepositoryImpl(
    private val vodApiService: VodApiService
) : CategoryRepository {

    override suspend fun loadCategoriesWithHighlights(
        highlightLimit: Int,
        categoryLimit: Int
    ): Result<List<CategoryHighlight>> = withContext(Dispatchers.IO) {
        try {
            val categoryResponse = vodApiService.getCategories()
            // A code of either 1 or 200 counts as success; any other code becomes a failure
            // carrying the response's msg.
            if (categoryResponse.code != 1 && categoryResponse.code != 200) {
                return@withContext Result.failure(Exception(categoryResponse.msg))
            }

            val categories = categoryResponse.data
                .filter { it.id > 0 && it.name.isNotBlank() }
                .take(categoryLimit)

            // With no valid categories, the highlight request is skipped entirely.
            if (categories.isEmpty()) {
                return@withContext Result.success(emptyList())
            }

            val categoryIds = categories.map { it.id }
            val highlightResponse = vodApiService.getCategoryHighlights(categoryIds, highlightLimit)
            if (highlightResponse.code != 1 && highlightResponse.code != 200) {
                return@withContext Result.failure(Exception(highlightResponse.msg))
            }

            val namesById = categories.associate { it.id to it.name }
            // For duplicate categoryId values, associateBy keeps the last entry.
            val highlightsById = highlightResponse.data.associateBy { it.categoryId }
            // Keep the category order; fall back to the category's own name when the highlight has none
            val orderedHighlights = categoryIds.mapNotNull { categoryId ->
                val data = highlightsById[categoryId] ?: return@mapNotNull null
                // Example: a highlight for id 5 with a blank name, where category 5 is named
                // "Drama", comes out as "Drama". Category ids with no highlight are dropped.
                val resolvedName = data.categoryName.takeIf { it.isNotBlank() }
                    ?: namesById[categoryId].orEmpty()
                data.copy(categoryName = resolvedName)
            }
            Result.success(orderedHighlights)
        } catch (e: Exception) {
            // Any exception thrown by either call is returned as a failure instead of propagating.
            Result.failure(e)
        }
    }
}

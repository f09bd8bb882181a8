/*
 * Serves as one function object with two roles chosen by the constructor. Kind 0 builds the
 * ContentTransform between two navigation entries, and any other kind fills a lazy grid for a
 * category page. Both public constructors store their values in the same slots, and invoke casts
 * each slot back to the type its role expects. The transition role keeps a float per entry in
 * first: it reads the value for the leaving entry and writes one for the arriving entry, so each
 * transition builds on the previous one. The grid role emits a header and the video items, then
 * optional load-more, loading and error items taken from the current CategoryUiState.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.media3.ui.compose.SharedOneArgLambda
import androidx.navigation.NavHostController
import com.quanonor.tvapp.data.models.AnimeListItem
import com.quanonor.tvapp.data.models.Category
import com.quanonor.tvapp.ui.components.PageStateManager
import com.quanonor.tvapp.ui.screens.CategoryErrorItem
import com.quanonor.tvapp.ui.screens.CategoryGridItem
import com.quanonor.tvapp.ui.screens.CategoryItemContent
import com.quanonor.tvapp.ui.screens.CategoryVideoGridItem
import com.quanonor.tvapp.ui.screens.CategoryVideoNullContentType
import com.quanonor.tvapp.ui.screens.`ComposableSingletons$CategoryPageKt`
import com.quanonor.tvapp.ui.screens.VideoItemContentTypeMapper
import com.quanonor.tvapp.ui.screens.VideoItemKeyMapper
import com.quanonor.tvapp.ui.viewmodels.CategoryUiState
import com.quanonor.tvapp.ui.viewmodels.CategoryViewModel
import s.p0_2

/**
 * The private constructor takes kind first; the public constructors set it to 1 or 0.
 */
class TransitionOrCategoryGridLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val filterState: MutableState<*>,
    val uiState: State<*>,
    val filterCallback: Any?,
    val filterBuilder: Any?,
    val sizeCallback: Any?
) : (Any?) -> Any? {

    /**
     * Selects the grid role; the page manager, nav controller and view model travel in slots named
     * for the transition role.
     */
    constructor(
        category: Category,
        itemsByCategory: Map<*, *>,
        filterState: MutableState<*>,
        uiState: State<*>,
        filterCallback: PageStateManager,
        filterBuilder: NavHostController,
        sizeCallback: CategoryViewModel
    ) : this(
        1,
        category,
        itemsByCategory,
        filterState,
        uiState,
        filterCallback,
        filterBuilder,
        sizeCallback
    )

    /**
     * Selects the transition role; the three functions must return the enter transition, the exit
     * transition and the size transform, and uiState must hold a list of entries.
     */
    constructor(
        first: p0_2,
        second: c_2,
        filterCallback: Function1<*, *>,
        filterBuilder: Function1<*, *>,
        sizeCallback: Function1<*, *>,
        uiState: State<*>,
        filterState: MutableState<*>
    ) : this(
        0,
        first,
        second,
        filterState,
        uiState,
        filterCallback,
        filterBuilder,
        sizeCallback
    )

    // Kind 0 builds the animated transition between two entries; otherwise fills the category grid.
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            val scope = p1 as AnimatedContentTransitionScope<*>
            // Only an initial entry found in the list gets an animated transition; otherwise both
            // sides use no animation.
            val contentTransition = if ((uiState.value as List<*>).contains(scope.initialState)) {
                val key = (scope.initialState as f1.u).a()
                // A negative result from a(key) counts as absent: the key is stored with 0 and 0
                // is used as the starting value.
                var nextIndex = (first as p0_2).a(key).let { idx ->
                    if (idx >= 0) first.c[idx] else {
                        first.e(key, 0.0f)
                        0.0f
                    }
                }
                // Example: a stored 2.0, a different target key and both flags false give 3.0;
                // either flag true gives 1.0; the same key keeps 2.0.
                nextIndex = if ((scope.targetState as f1.u).a() != (scope.initialState as f1.u).a()) {
                    (if ((second as c_2).c.value as Boolean || filterState.value as Boolean) {
                        nextIndex - 1.0f
                    } else {
                        nextIndex + 1.0f
                    })
                } else {
                    nextIndex
                }
                val targetId = (scope.targetState as f1.u).a()
                // The value is stored under the target key, so the next transition away from that
                // entry starts from it, and it is passed as the target content z-index.
                first.e(targetId, nextIndex)
                ContentTransform(
                    (filterCallback as (Any?) -> Any?).invoke(scope) as EnterTransition,
                    (filterBuilder as (Any?) -> Any?).invoke(scope) as ExitTransition,
                    nextIndex,
                    (sizeCallback as (Any?) -> Any?).invoke(scope) as SizeTransform?
                )
            } else {
                EnterTransition.None togetherWith ExitTransition.None
            }
            return contentTransition
        }

        val category = first as Category
        val itemsByCategory = second as Map<*, *>
        val filterState = filterState
        val pageStateManager = filterCallback as PageStateManager
        val navController = filterBuilder as NavHostController
        val viewModel = sizeCallback as CategoryViewModel
        val lazyScope = p1 as LazyGridScope

        // The fixed key filter_header keeps the header's identity as the video list below it
        // changes.
        lazyScope.item(
            key = "filter_header",
            span = SharedOneArgLambda(13) as LazyGridItemSpanScope.() -> GridItemSpan,
            content = composableLambdaInstance(
                375678832,
                true,
                CategoryItemContent(category, itemsByCategory, filterState)
            ) as @Composable LazyGridItemScope.() -> Unit
        )

        // The count and the key, content-type and content mappers all use this same list, so every
        // index they receive lies within it.
        val videoList: List<AnimeListItem> = (uiState.value as CategoryUiState).videoList
        val keyFactory = SharedOneArgLambda(14)
        lazyScope.items(
            videoList.size,
            VideoItemKeyMapper(keyFactory, videoList),
            null,
            VideoItemContentTypeMapper(CategoryVideoNullContentType.instance, videoList),
            composableLambdaInstance(
                699646206,
                true,
                CategoryVideoGridItem(videoList, pageStateManager, navController)
            ) as @Composable LazyGridItemScope.(Int) -> Unit
        )

        // The load-more item appears only when more pages exist and some videos are already shown;
        // an empty list with hasMoreData adds nothing here.
        if ((uiState.value as CategoryUiState).hasMoreData &&
            (uiState.value as CategoryUiState).videoList.isNotEmpty()
        ) {
            lazyScope.item(
                span = SharedOneArgLambda(10) as LazyGridItemSpanScope.() -> GridItemSpan,
                content = composableLambdaInstance(
                    -202514955,
                    true,
                    CategoryGridItem(itemsByCategory, viewModel, category, filterState, uiState)
                ) as @Composable LazyGridItemScope.() -> Unit
            )
        }

        // The loading placeholder shows only while the list is still empty, so loading further
        // pages adds no second placeholder.
        if ((uiState.value as CategoryUiState).isLoading &&
            (uiState.value as CategoryUiState).videoList.isEmpty()
        ) {
            lazyScope.item(
                span = SharedOneArgLambda(11) as LazyGridItemSpanScope.() -> GridItemSpan,
                content = `ComposableSingletons$CategoryPageKt`.INSTANCE.`getLambda$_1911658274$app_release`()
                    as @Composable LazyGridItemScope.() -> Unit
            )
        }

        val error = (uiState.value as CategoryUiState).error
        // The error item is added whenever an error is set, whatever the list or loading state,
        // and it comes after all other items.
        if (error != null) {
            lazyScope.item(
                span = SharedOneArgLambda(12) as LazyGridItemSpanScope.() -> GridItemSpan,
                content = composableLambdaInstance(
                    1248761510,
                    true,
                    CategoryErrorItem(error, viewModel, itemsByCategory, category, filterState)
                ) as @Composable LazyGridItemScope.() -> Unit
            )
        }

        return Unit
    }
}

/*
 * Implements a one-argument function whose behavior is fixed by the integer tag a given at
 * construction. Each call to invoke casts the untyped argument to the type that tag expects, then
 * returns a value derived from it: an unwrapped context, a fade transition, a grid span, an item's
 * id, a new view model or a navigation builder changed in place. Instances hold nothing but the
 * tag, so one instance can serve many call sites. The caller must pass the type its tag expects,
 * because a mismatched argument makes the cast throw ClassCastException.
 */
package androidx.media3.ui.compose

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.r0_2
import androidx.navigation.compose.ComposeNavigator
import coil.compose.AsyncImagePainter
import com.quanonor.tvapp.data.models.AnimeListItem
import com.quanonor.tvapp.data.models.CategoryHighlight
import com.quanonor.tvapp.data.models.FollowingItem
import com.quanonor.tvapp.data.models.HistoryItem
import com.quanonor.tvapp.data.models.Topic
import navigation.NavAnimBuilder
import navigation.NavBackStackEntry
import navigation.NavDestination
import navigation.NavGraph
import navigation.NavOptionsBuilder
import navigation.NavPopUpToBuilder
import navigation.NavViewModel
import viewmodel.ViewModelInitializerScope

/**
 * A single function object shared by many call sites; [a] selects which body [invoke] runs.
 */
class SharedOneArgLambda(
    @JvmField val a: Int,
) : (Any?) -> Any? {

  /**
   * Dispatches on a. Any value outside 0 through 28, including a negative one, falls to the else
   * branch. A new body therefore needs its own numbered branch placed before else.
   */
  override fun invoke(arg: Any?): Any? = when (a) {
        0 -> {
            val context = arg as Context
            androidx.media3.ui.compose.d(context)
    }

        1 -> {
            val context = arg as Context
            androidx.media3.ui.compose.j(context)
    }

        2 -> {
            val view = arg as View
            androidx.media3.ui.compose.a(view)
    }

        3 -> {
            val defaultViewModelCreationExtras = arg as ViewModelInitializerScope
            val handle = r0_2.a(defaultViewModelCreationExtras)
            androidx.navigation.compose.a_2(handle)
    }

        4 -> {
            val bs = arg as AnimatedContentTransitionScope<NavBackStackEntry>
            // 700 is the tween duration in milliseconds. Branch 6 uses the same 700 for the
            // matching fade out, so changing only one makes enter and exit run at different
            // speeds.
            fadeIn(animationSpec = tween(700))
    }

        // Walks the target destination's hierarchy; no destination supplies a transition.
        5 -> {
            val scope = arg as AnimatedContentTransitionScope<*>
            val destination = (scope.targetState as NavBackStackEntry).destination
            val navDest = destination as ComposeNavigator.Destination
            val routeHierarchy = NavDestination.hierarchy(navDest)
            for (r in routeHierarchy) {
                when (r) {
                    is ComposeNavigator.Destination -> Unit
                    is androidx.navigation.compose.b_2.a_2 -> Unit
                }
    }
            null
    }

        6 -> {
            val bs = arg as AnimatedContentTransitionScope<NavBackStackEntry>
            fadeOut(animationSpec = tween(700))
    }

        7 -> {
            val e = arg as NavBackStackEntry
            // Returns the back stack entry's id, so two calls on the same entry give equal
            // results.
            e.id
    }

        8 -> {
            arg as Boolean
            Unit
    }

        9 -> {
            val state = arg as AsyncImagePainter.State
            when (state) {
                is AsyncImagePainter.State.Loading -> Unit
                is AsyncImagePainter.State.Success -> Unit
                is AsyncImagePainter.State.Error -> state.result.throwable
                is AsyncImagePainter.State.Empty -> Unit
            }
            Unit
    }

        10 -> {
            val lazyGridItemSpanScope = arg as LazyGridItemSpanScope
            // Branches 10 through 13 all give an item a span of 6 cells. Whether that fills a row
            // depends on the column count the grid was built with.
            GridItemSpan(6)
    }

        11 -> {
            val lazyGridItemSpanScope = arg as LazyGridItemSpanScope
            GridItemSpan(6)
    }

        12 -> {
            val lazyGridItemSpanScope = arg as LazyGridItemSpanScope
            GridItemSpan(6)
    }

        13 -> {
            val lazyGridItemSpanScope = arg as LazyGridItemSpanScope
            GridItemSpan(6)
    }

        14 -> {
            val animeVideo = arg as AnimeListItem
            // Branches 14 and 17 through 20 each reduce a model object to a single identifying
            // field.
            animeVideo.id
    }

        15 -> {
            val entry = arg as Map.Entry<String?, MutableState<String?>?>
            // The entry's value is declared nullable, but the next line casts it to a non-null
            // type. A null value therefore throws instead of yielding null.
            val state = entry.value
            (state as MutableState<String?>).value
    }

        16 -> {
            val index = arg as Int
            index.toInt()
    }

        17 -> {
            val following = arg as FollowingItem
            following.animeId
    }

        18 -> {
            val historyItem = arg as HistoryItem
            historyItem.animeId
    }

        19 -> {
            val highlight = arg as CategoryHighlight
            highlight.categoryId
    }

        20 -> {
            val topic = arg as Topic
            topic.id
    }

        21 -> {
            val ctx = arg as Context
            // Unwraps one layer only. A wrapper yields its base context, which may itself be
            // another wrapper, and any other context yields null. Branch 22 behaves the same way.
            if (ctx is ContextWrapper) ctx.baseContext else null
    }

        22 -> {
            val ctx = arg as Context
            if (ctx is ContextWrapper) ctx.baseContext else null
    }

        23 -> {
            val builder = arg as NavAnimBuilder
            builder.enter = 0
            builder.exit = 0
            Unit
    }

        24 -> {
            val builder = arg as NavPopUpToBuilder
            // Like branch 23 and the else branch, this changes the builder the caller passed in
            // and returns Unit rather than a new object.
            builder.inclusive = true
            Unit
    }

        25 -> {
            arg as ViewModelInitializerScope
            // Ignores the initializer scope and builds a fresh NavViewModel on every call.
            NavViewModel()
    }

        26 -> {
            val dest = arg as NavDestination
            dest.parent
    }

        27 -> {
            val dest = arg as NavDestination
            // Non-graph destinations yield null. A graph yields whatever findNode returns for its
            // own start destination id.
            if (dest is NavGraph) {
                dest.graphImpl.findNode(dest.graphImpl.startDestinationId)
            } else {
                null
            }
    }

        28 -> {
            val dest = arg as NavDestination
            // The !! throws NullPointerException when the destination has no route, so every
            // destination passed here must carry one.
            dest.impl.route!!
    }

        else -> {
            val options = arg as NavOptionsBuilder
            // Turns on launchSingleTop in the builder the caller passed in.
            options.launchSingleTop = true
            Unit
    }

    }
}

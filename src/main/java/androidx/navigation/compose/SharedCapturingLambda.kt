/*
 * Dispatches one function object to kinds 0 to 13, plus a fallback for any other kind. Each kind
 * uses the two captured values, primary and secondary, and the call argument. Every branch casts
 * the captured values to the types it needs, so each construction must pair the kind with matching
 * captured types or invoke throws a cast exception. The branches register lifecycle observers,
 * react to focus changes, select episodes, fill a lazy grid and set navigation options. Some
 * branches return an object built from the captured values instead of Unit.
 */
package androidx.navigation.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.n_2
import com.quanonor.tvapp.data.models.PlaySeason
import com.quanonor.tvapp.ui.components.PageStateManager
import com.quanonor.tvapp.ui.components.detail.ConditionalDisposeEffect
import com.quanonor.tvapp.ui.screens.IndexedListItemMapper
import com.quanonor.tvapp.ui.screens.LifecycleObserverRemover
import com.quanonor.tvapp.ui.screens.NullReturningFunction
import com.quanonor.tvapp.ui.screens.SeasonItemContent
import com.quanonor.tvapp.ui.screens.main.UserLifecycleObserverRemover
import com.quanonor.tvapp.ui.viewmodels.DetailViewModel
import com.quanonor.tvapp.ui.viewmodels.UserViewModel
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState
import f1.n0_2
import f1.v0_2
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.`HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1`
import kotlinx.coroutines.future.FutureKt
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlin.sequences.generateSequence

class SharedCapturingLambda(
    val secondary: Any?,
    val primary: Any?,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * The arguments are swapped: the view model becomes primary and the state becomes secondary,
     * with kind 7, so invoke runs the episode-selection branch.
     */
    constructor(primary: DetailViewModel, secondary: State<*>) : this(secondary, primary, 7)

    // Runs one of several unrelated one-argument callbacks, chosen by [kind].
    override fun invoke(p1: Any?): Any? {
        // Every branch reads primary as vm and secondary as state, while event is the call
        // argument; kinds 0, 1, 4, 5, 8 and 10 ignore it.
        val vm = primary
        val state = secondary
        val event = p1
        when (kind) {
            0 -> return NavigatorEntriesDisposer(state as State<*>, vm as c_2)
            1 -> {
                val bm = state as f1.k0_2
                val owner = vm as LifecycleOwner
                val b = bm.b
                val oldOwner = b.o
                val oldObserver = b.s
                // Rebinding only on a changed owner keeps the same observer from being added
                // twice; it is removed from the previous owner first, and a null previous owner
                // skips that removal.
                if (owner != oldOwner) {
                    oldOwner?.lifecycle?.removeObserver(oldObserver)
                    b.o = owner
                    owner.lifecycle.addObserver(oldObserver)
                }
                return NoOpDisposableEffectResult()
            }
            2 -> {
                val focus = event as FocusState
                // Only gaining focus records the key; losing focus leaves the last focused key in
                // place.
                if (focus.isFocused) {
                    val ctx = state as PageStateManager
                    val key = vm as String
                    ctx.focusedItemKey.value = key
                }
                return Unit
            }
            3 -> {
                val focus = event as FocusState
                (vm as MutableState<Boolean>).value = focus.isFocused
                // The flag mirrors every focus change, but the callback fires only on gaining
                // focus.
                if (focus.isFocused) {
                    val onFocus = state as () -> Unit
                    onFocus.invoke()
                }
                return Unit
            }
            4 -> {
                val requester = vm as FocusRequester
                val needsFocus = state as MutableState<Boolean>
                // The flag is cleared before the request, so each time it is set the request is
                // made only once; any exception from requestFocus is caught and discarded, and the
                // flag stays false.
                if (needsFocus.value) {
                    needsFocus.value = false
                    runCatching { requester.requestFocus() }
                }
                return Unit
            }
            5 -> {
                val skip = state as State<Boolean>
                val callback = vm as () -> Unit
                return ConditionalDisposeEffect(skip, callback)
            }
            6 -> {
                val focus = event as FocusState
                // hasFocus also counts focus held by a descendant; once neither holds, the value
                // in primary is reset to null.
                val focusedNow = focus.hasFocus || focus.isFocused
                (state as MutableState<Boolean>).value = focusedNow
                if (!focusedNow) {
                    (vm as MutableState<Any?>).value = null
                }
                return Unit
            }
            7 -> {
                val season = event as PlaySeason
                val stateValue = state as State<DetailScreenState>
                val content = stateValue.value.content
                val viewModel = vm as DetailViewModel
                // Example: current episode nid 42, chosen season nid 42 and a non-empty video URL
                // mean the episode is already loaded, so only the controls hide; a different nid,
                // no current episode or an empty URL selects the season first.
                val isSameEpisode = content.currentEpisode?.nid == season.nid &&
                    content.currentEpisode != null &&
                    stateValue.value.playback.currentVideoUrl.isNotEmpty()
                if (isSameEpisode) {
                    viewModel.hideControls()
                } else {
                    viewModel.selectEpisode(season)
                    viewModel.hideControls()
                }
                return Unit
            }
            8 -> {
                val owner = state as LifecycleOwner
                val viewModel = vm as DetailViewModel
                val observer = n_2(viewModel, 1)
                owner.lifecycle.addObserver(observer)
                return LifecycleObserverRemover(owner, observer)
            }
            9 -> {
                val seasons = state as List<PlaySeason>
                val scope = event as LazyGridScope
                val onClick = vm as (PlaySeason) -> Unit
                // A null key keys items by position and a null span keeps the default; the count
                // is seasons.size, so each index passed to the mappers lies within the list.
                scope.items(
                    seasons.size,
                    null,
                    null,
                    IndexedListItemMapper(NullReturningFunction.instance, seasons),
                    composableLambdaInstance(699646206, true, SeasonItemContent(seasons, onClick))
                        as @Composable LazyGridItemScope.(Int) -> Unit
                )
                return Unit
            }
            10 -> {
                val owner = state as LifecycleOwner
                val viewModel = vm as UserViewModel
                val observer = n_2(viewModel, 2)
                owner.lifecycle.addObserver(observer)
                return UserLifecycleObserverRemover(owner, observer)
            }
            11 -> {
                val options = event as n0_2
                val graph = state as f1.f0_2
                val builder = f1.b_2().apply { androidx.media3.ui.compose.SharedOneArgLambda(23).invoke(this) }
                // The builder values go into options.a before the graph check, so they apply
                // whether or not the graph branch runs.
                options.a.f = builder.a
                options.a.g = builder.b
                if (graph is f1.h0_2) {
                    val navigator = vm as f1.x_2
                    // Only pop to the start destination when none of the target's parents is the current parent.
                    val changingGraphs = f1.f0_2.a_2.b(graph).none { dest ->
                        dest == navigator.b.g()?.b
                    }
                    // generateSequence starts at navigator.b.h() and applies the step until it
                    // returns null, so last() is the final non-null element; a null start gives an
                    // empty sequence, where last() throws NoSuchElementException.
                    if (changingGraphs && f1.x_2.i) {
                        options.d = generateSequence<f1.f0_2>(
                            navigator.b.h(),
                            androidx.media3.ui.compose.SharedOneArgLambda(27) as (f1.f0_2) -> f1.f0_2?
                        )
                            .last()
                            .a
                            .d
                        val popBuilder = v0_2().apply { androidx.media3.ui.compose.SharedOneArgLambda(24).invoke(this) }
                        options.e = popBuilder.a
                    }
                }
                return Unit
            }
            12 -> {
                return `SequencesKt___SequencesKt$minus$1`.a(
                    state as Ref.BooleanRef,
                    vm,
                    event
                )
            }
            13 -> {
                val token = vm as `HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1`
                val context = state as HandlerContext
                return HandlerContext.V(context, token, event as Throwable)
            }
            else -> {
                // Any kind outside 0 to 13 lands here and expects a Deferred in primary, a
                // CompletableFuture in secondary and a non-null Throwable as the argument.
                val job = vm as Deferred<*>
                val future = state as CompletableFuture<*>
                return FutureKt.b(future, job, event as Throwable)
            }
        }
    }
}

/*
 * Routes a two-argument call to one of several functions, chosen by the integer a fixed at
 * construction, so one class can stand in for many separate lambdas. Branches 0 to 3 pass a
 * player, paired with a SurfaceView or a TextureView, to PlayerSurfaceKt. Branches 5 to 11 pass an
 * accumulator and a coroutine context element to coroutine and ConcurrentWeakMap helpers. Branch 4
 * does its work inline: it gathers fields of a k0_2 object into a Bundle under fixed string keys.
 * An instance holds no state beyond a, so it can be shared and called repeatedly, and any a
 * without a branch throws IllegalArgumentException.
 */
package androidx.media3.ui.compose

import android.os.Bundle
import android.os.Parcelable
import android.view.SurfaceView
import android.view.TextureView

import androidx.compose.runtime.a_2
import androidx.compose.runtime.saveable.SaverScope
import androidx.lifecycle.m1_2
import androidx.media3.common.Player

import f1.k0_2
import f1.s0_2
import f1.u
import f1.v
import f1.x_2

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap
import kotlinx.coroutines.flow.internal.SafeCollector

import n1.h_2

/**
 * The value of a picks which two-argument function invoke runs. Each branch casts p1 and p2 to the
 * types it needs, so passing the wrong types throws ClassCastException.
 */
class SharedTwoArgLambda(@JvmField val a: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (a) {
            // The casts are to nullable types, so a null argument passes through to the callee
            // unchanged. Branches 0 and 1 need a SurfaceView, while 2 and 3 need a TextureView.
            0 -> PlayerSurfaceKt.e(p1 as Player?, p2 as SurfaceView?)
            1 -> PlayerSurfaceKt.b(p1 as Player?, p2 as SurfaceView?)
            2 -> PlayerSurfaceKt.g(p1 as Player?, p2 as TextureView?)
            3 -> PlayerSurfaceKt.f(p1 as Player?, p2 as TextureView?)
            4 -> {
                val saveable = p1 as SaverScope?
                val controller: x_2 = p2 as k0_2
                val impl = controller.b

                // Builds an empty Bundle the way the saved-state helpers do
                fun emptyBundle(): Bundle {
                    val initialState = emptyMap<String, Any?>()
                    // initialState is always created empty just above, so this branch runs and
                    // m1_2.i gets no pairs. The else path would convert each entry with a_2.B.
                    val pairs = if (initialState.isEmpty()) {
                        emptyArray<Pair<String, Any?>>()
                    } else {
                        val collected = ArrayList<Pair<String, Any?>>(initialState.size)
                        for (entry in initialState.entries) {
                            a_2.B(entry, entry.key, collected)
                        }
                        collected.toTypedArray()
                    }
                    return m1_2.i(*pairs)
                }

                // Saves the navigation controller's state into a Bundle, or null if there is nothing to save
                val navigatorNames = ArrayList<String>()
                val navigatorState = emptyBundle()
                // Each value of impl.t.a is cast to s0_2, so a value of any other type throws
                // ClassCastException here.
                for ((_, navigator) in impl.t.a.toMap()) {
                    navigator as s0_2
                }
                // Each section below creates the Bundle only when it first has data to write, so
                // no sections with data means the method returns null rather than an empty Bundle.
                var savedState: Bundle? = null
                if (navigatorNames.isNotEmpty()) {
                    savedState = emptyBundle()
                    // The list of names is stored inside navigatorState, and that Bundle is then
                    // nested in savedState under its own key.
                    h_2.e("android-support-nav:controller:navigatorState:names", navigatorState, navigatorNames)
                    h_2.b(savedState, "android-support-nav:controller:navigatorState", navigatorState)
                }
                val backQueue = impl.f
                if (!backQueue.isEmpty()) {
                    if (savedState == null) {
                        savedState = emptyBundle()
                    }
                    val backStack = ArrayList<Parcelable>()
                    for (entry in backQueue) {
                        // Every back-queue entry must be a u; it is wrapped in v, and the
                        // Parcelable from a.c() is what gets stored.
                        backStack.add(v(entry as u).a.c())
                    }
                    savedState.putParcelableArrayList("android-support-nav:controller:backStack", backStack)
                }
                val backStackMap = impl.m
                if (!backStackMap.isEmpty()) {
                    if (savedState == null) {
                        savedState = emptyBundle()
                    }
                    // Keys and values are written to two parallel arrays at the same index. For
                    // example, the map {3 to "x", 7 to null} gives [3, 7] and ["x", ""]; a null id
                    // is replaced rather than skipped, so the two arrays stay the same length.
                    val backStackDestIds = IntArray(backStackMap.size)
                    val backStackIds = ArrayList<String>()
                    var index = 0
                    for ((destId, id) in backStackMap) {
                        backStackDestIds[index] = (destId as Number).toInt()
                        index++
                        backStackIds.add((id as String?) ?: "")
                    }
                    savedState.putIntArray("android-support-nav:controller:backStackDestIds", backStackDestIds)
                    h_2.e("android-support-nav:controller:backStackIds", savedState, backStackIds)
                }
                val backStackStates = impl.n
                if (!backStackStates.isEmpty()) {
                    if (savedState == null) {
                        savedState = emptyBundle()
                    }
                    val backStackStateIds = ArrayList<String>()
                    // Each state id gets its own key, built with the id as a suffix. The ids "a"
                    // and "b" give the keys ending in ":a" and ":b". The id list saved after the
                    // loop lets a reader find those keys.
                    for ((id, states) in backStackStates) {
                        val stateId = id as String
                        backStackStateIds.add(stateId)
                        val stateList = ArrayList<Parcelable>()
                        for (state in states as ArrayDeque<*>) {
                            stateList.add((state as v).a.c())
                        }
                        savedState.putParcelableArrayList(
                            "android-support-nav:controller:backStackStates:$stateId",
                            stateList
                        )
                    }
                    h_2.e("android-support-nav:controller:backStackStates", savedState, backStackStateIds)
                }
                // The flag is written only when it is true, so a later Bundle.getBoolean with its
                // default of false reads back the same value.
                if (controller.e) {
                    if (savedState == null) {
                        savedState = emptyBundle()
                    }
                    savedState.putBoolean("android-support-nav:controller:deepLinkHandled", controller.e)
                }
                savedState
            }
            // From here on, p1 is the running accumulator (a String, CoroutineContext, Boolean or
            // Int), and p2 is the element being folded in. The ConcurrentWeakMap branches pass
            // both arguments without casting.
            5 -> CombinedContext.a(p1 as String?, p2 as CoroutineContext.Element?)
            6 -> CoroutineContext.DefaultImpls.a(p1 as CoroutineContext?, p2 as CoroutineContext.Element?)
            7 -> CoroutineContextKt.c(p1 as Boolean?, p2 as CoroutineContext.Element?)
            8 -> CoroutineContextKt.b(p1 as CoroutineContext?, p2 as CoroutineContext.Element?)
            9 -> ConcurrentWeakMap.a(p1, p2)
            10 -> ConcurrentWeakMap.b(p1, p2)
            11 -> SafeCollector.a(p1 as Int?, p2 as CoroutineContext.Element?)
            // Cases 12 and up, the application's Koin definitions, are in app.definitions.ModuleDefinitionLambda.
            else -> throw IllegalArgumentException("c_2($a)")
        }
    }
}

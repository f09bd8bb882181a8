package app.di

import androidx.lifecycle.r0_2
import app.navigation.NavDestination
import app.navigation.NavOptionsBuilder
import app.navigation.NavPopUpToBuilder
import app.state.StateViewModel
import app.viewmodel.ViewModelInitializerScope
import kotlin.coroutines.CoroutineContext
import kotlin.time.InstantKt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorsKt

/**
 * Function bodies selected by [arity]: navigation callbacks, character and coroutine-context
 * lookups and serial descriptor builders. The application's Koin declarations are in AppModule.kt.
 */
public class AppConfigLambda(
    public val arity: Int,
) : Function1<Any?, Any?> {
    /**
     * invoke casts p1 to the type the selected branch expects, so an argument of another type
     * throws ClassCastException; any arity without a branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p1: Any?): Any? =
        when (arity) {
            // Arity 0 builds a StateViewModel from whatever r0_2.a returns for the initializer
            // scope.
            0 ->
                {
                    StateViewModel(r0_2.a(p1 as ViewModelInitializerScope))
                }
            1 ->
                {
                    (p1 as NavDestination).state.id
                }
            2 ->
                {
                    val destination = p1 as NavDestination
                    // Yields the parent only when the parent's start destination id equals this
                    // destination's id, otherwise null; a destination without a parent also yields
                    // null. Example: parent start id 5 and destination id 5 gives the parent,
                    // while destination id 7 gives null.
                    destination.parent?.takeIf { it.graphState.startDestinationId == destination.state.id }
                }
            // Arity 3 has the same body as arity 2, so both return the same result for the same
            // destination.
            3 ->
                {
                    val destination = p1 as NavDestination
                    destination.parent?.takeIf {
                            it.graphState.startDestinationId == destination.state.id
                        }
                }
            4 ->
                {
                    (p1 as NavOptionsBuilder).launchSingleTop = true
                    // The explicit Unit gives this branch a value, because an assignment is not an
                    // expression in Kotlin.
                    Unit
                }
            // Arities 5 through 10 each pass the Char to a different InstantKt function and return
            // that result unchanged.
            5 ->
                {
                    InstantKt.f(p1 as Char)
                }
            6 ->
                {
                    InstantKt.e(p1 as Char)
                }
            7 ->
                {
                    InstantKt.a(p1 as Char)
                }
            8 ->
                {
                    InstantKt.d(p1 as Char)
                }
            9 ->
                {
                    InstantKt.c(p1 as Char)
                }
            10 ->
                {
                    InstantKt.b(p1 as Char)
                }
            11 ->
                {
                    // Arities 11 to 15 likewise forward their argument to one library function
                    // each and return its result as is.
                    CoroutineDispatcher.Key.a(p1 as CoroutineContext.Element)
                }
            12 ->
                {
                    ExecutorCoroutineDispatcher.Key.a(p1 as CoroutineContext.Element)
                }
            13 ->
                {
                    DebugProbesImpl.b(p1 as DebugProbesImpl.CoroutineOwner<*>)
                }
            14 ->
                {
                    SerialDescriptorsKt.a(p1 as ClassSerialDescriptorBuilder)
                }
            15 ->
                {
                    SerialDescriptorsKt.b(p1 as ClassSerialDescriptorBuilder)
                }
            16 ->
                {
                    val options = p1 as NavOptionsBuilder
                    // Inside the popUpTo block, this is the NavPopUpToBuilder, which goes to a
                    // separate AppConfigLambda with arity 17 created once before the call.
                    val popUpToBuilder = AppConfigLambda(17)
                    // Sets the pop-up target to the route "main"; restoreState is then set on the
                    // same options builder.
                    options.popUpTo("main") { popUpToBuilder.invoke(this) }
                    options.restoreState = true
                    Unit
                }
            17 ->
                {
                    // popUpTo keeps its default options
                    p1 as NavPopUpToBuilder
                    // The cast still throws for any argument that is not a NavPopUpToBuilder.
                    Unit
                }
            18 ->
                {
                    // every index maps to the same placeholder label
                    p1 as Int
                    "?"
                }
            else ->
                {
                    // The application's Koin declarations are in app/di/AppModule.kt (appModule).
                    Unit
                }
        }
}

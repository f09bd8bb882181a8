package app.di

import androidx.lifecycle.r0_2
import androidx.media3.ui.compose.c_2
import app.definitions.ServiceDefinitionLambda
import app.history.HistoryViewModel2
import app.home.HomeDataSource
import app.navigation.NavDestination
import app.navigation.NavOptionsBuilder
import app.navigation.NavPopUpToBuilder
import app.preferences.AppPreferences
import app.remote.ApiClientProvider
import app.remote.CategoryRepository
import app.search.ListMapper
import app.search.SearchVodRepository
import app.state.StateViewModel
import app.viewmodel.ViewModelInitializerScope
import com.quanonor.tvapp.api.HeaderManager
import com.quanonor.tvapp.api.grpc.connection.GrpcAutoConnector
import com.quanonor.tvapp.api.grpc.connection.GrpcConnectionManager
import com.quanonor.tvapp.api.grpc.discovery.GrpcServerSelector
import com.quanonor.tvapp.api.service.AnimeApiService
import com.quanonor.tvapp.api.service.AppApiService
import com.quanonor.tvapp.api.service.HistoryApiService
import com.quanonor.tvapp.api.service.UserApiService
import com.quanonor.tvapp.api.service.VodApiService
import com.quanonor.tvapp.repository.AnimeRepository
import com.quanonor.tvapp.repository.DanmakuRepository
import com.quanonor.tvapp.repository.DetailBusinessRepository
import com.quanonor.tvapp.repository.HistoryRepository
import com.quanonor.tvapp.repository.SettingsRepository
import com.quanonor.tvapp.repository.TopicRepository
import com.quanonor.tvapp.repository.UpdateRepository
import com.quanonor.tvapp.repository.UserRepository
import com.quanonor.tvapp.repository.VodRepository
import com.quanonor.tvapp.ui.viewmodels.CategoryViewModel
import com.quanonor.tvapp.ui.viewmodels.DetailViewModel
import com.quanonor.tvapp.ui.viewmodels.HistoryViewModel
import com.quanonor.tvapp.ui.viewmodels.HomeViewModel
import com.quanonor.tvapp.ui.viewmodels.MainViewModel
import com.quanonor.tvapp.ui.viewmodels.SearchViewModel
import com.quanonor.tvapp.ui.viewmodels.SimpleNetworkDiagnosticViewModel
import com.quanonor.tvapp.ui.viewmodels.TopicViewModel
import com.quanonor.tvapp.ui.viewmodels.UpdateViewModel
import com.quanonor.tvapp.ui.viewmodels.UserViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.time.InstantKt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Function bodies selected by [arity]: navigation callbacks, character and coroutine-context
 * lookups, serial descriptor builders and the application's Koin declarations.
 */
public class AppConfigLambda(
    public val arity: Int,
) : Function1<Any?, Any?> {
    /**
     * Each arity expects its own argument type; a mismatched or null argument throws
     * ClassCastException at the cast, before any work is done.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p1: Any?): Any? =
        when (arity) {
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
                    // This yields the parent graph only when this destination is that graph's
                    // start destination. It yields null for a root destination or for any other
                    // child.
                    destination.parent?.takeIf { it.graphState.startDestinationId == destination.state.id }
                }
            3 ->
                {
                    // This has the same rule as arity 2: the parent is returned only when this
                    // destination is its start destination.
                    val destination = p1 as NavDestination
                    destination.parent?.takeIf {
                            it.graphState.startDestinationId == destination.state.id
                        }
                }
            4 ->
                {
                    (p1 as NavOptionsBuilder).launchSingleTop = true
                    // Unit is returned so the setter branch still produces a value for the Any?
                    // result.
                    Unit
                }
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
                    // A fresh arity-17 instance is made each time this branch runs. It only casts
                    // its receiver, so popUpTo gets no extra options.
                    val popUpToBuilder = AppConfigLambda(17)
                    // This pops the back stack to the "main" route before navigating.
                    options.popUpTo("main") { popUpToBuilder.invoke(this) }
                    // This restores any state saved for the target when it was popped earlier.
                    options.restoreState = true
                    Unit
                }
            17 ->
                {
                    // popUpTo keeps its default options
                    p1 as NavPopUpToBuilder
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
                    // single keeps one shared instance per Koin container, while factory builds a
                    // new one on every resolution. Order within the module does not decide
                    // construction order, because dependencies resolve when first requested.
                    val module = p1 as Module
                    // The Definition casts are unchecked, so each index must produce the declared
                    // type. A mismatch surfaces only when Koin resolves that type, not here.
                    module.single(definition = ServiceDefinitionLambda(10) as Definition<GrpcConnectionManager>)
                    module.single(definition = c_2(16) as Definition<GrpcServerSelector>)
                    module.single(definition = c_2(27) as Definition<GrpcAutoConnector>)
                    module.single(definition = ServiceDefinitionLambda(3) as Definition<VodApiService>)
                    module.single(definition = ServiceDefinitionLambda(4) as Definition<AppApiService>)
                    // These API services are factories, so each injection site gets its own
                    // instance rather than a shared one.
                    module.factory(definition = ServiceDefinitionLambda(5) as Definition<UserApiService>)
                    module.factory(definition = ServiceDefinitionLambda(6) as Definition<HistoryApiService>)
                    module.factory(definition = ServiceDefinitionLambda(7) as Definition<AnimeApiService>)
                    // created eagerly when the module is loaded
                    module.single(createdAtStart = true, definition = ServiceDefinitionLambda(8) as Definition<HeaderManager>)
                    // The preferences and the repositories below are singles, so every consumer
                    // shares the same cached state.
                    module.single(definition = ServiceDefinitionLambda(9) as Definition<AppPreferences>)
                    module.single(definition = ServiceDefinitionLambda(11) as Definition<UserRepository>)
                    module.single(definition = ServiceDefinitionLambda(12) as Definition<HistoryRepository>)
                    module.single(definition = ServiceDefinitionLambda(13) as Definition<AnimeRepository>)
                    module.single(definition = ServiceDefinitionLambda(14) as Definition<VodRepository>)
                    module.single(definition = ServiceDefinitionLambda(15) as Definition<ApiClientProvider>)
                    module.single(definition = ServiceDefinitionLambda(16) as Definition<CategoryRepository>)
                    // These data sources and mappers are rebuilt per resolution and must not be
                    // relied on to keep state between callers.
                    module.factory(definition = c_2(12) as Definition<HomeDataSource>)
                    module.factory(definition = c_2(13) as Definition<SearchVodRepository>)
                    module.factory(definition = c_2(14) as Definition<ListMapper>)
                    module.single(definition = c_2(15) as Definition<DetailBusinessRepository>)
                    module.single(definition = c_2(17) as Definition<SettingsRepository>)
                    module.single(definition = c_2(18) as Definition<TopicRepository>)
                    module.single(definition = c_2(19) as Definition<DanmakuRepository>)
                    // View models are factories, so each resolution yields a new instance. Sharing
                    // one between screens needs a scope outside this module.
                    module.factory(definition = c_2(20) as Definition<MainViewModel>)
                    module.factory(definition = c_2(21) as Definition<HomeViewModel>)
                    module.factory(definition = c_2(22) as Definition<DetailViewModel>)
                    module.factory(definition = c_2(23) as Definition<CategoryViewModel>)
                    module.factory(definition = c_2(24) as Definition<HistoryViewModel>)
                    module.factory(definition = c_2(25) as Definition<HistoryViewModel2>)
                    module.factory(definition = c_2(26) as Definition<UserViewModel>)
                    module.single(definition = c_2(28) as Definition<UpdateRepository>)
                    module.factory(definition = c_2(29) as Definition<UpdateViewModel>)
                    // These three view models are built by the other lambda class; its indexes 0–2
                    // must stay mapped to these types.
                    module.factory(definition = ServiceDefinitionLambda(0) as Definition<TopicViewModel>)
                    module.factory(definition = ServiceDefinitionLambda(1) as Definition<SearchViewModel>)
                    module.factory(definition = ServiceDefinitionLambda(2) as Definition<SimpleNetworkDiagnosticViewModel>)
                    Unit
                }
        }
}

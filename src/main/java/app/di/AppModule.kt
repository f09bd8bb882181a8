/*
 * Registers the app's objects with Koin, binding each type to a numbered definition body and
 * choosing its lifetime. A single is built on first request and then shared, so the connection
 * manager, server selector, preferences and repositories each keep one instance that all their
 * users see. A factory builds a new object on every request, which is how view models and the
 * user, history and anime API services are supplied.
 */
package app.di

import app.definitions.ModuleDefinitionLambda
import app.definitions.ServiceDefinitionLambda
import app.history.LocalHistoryViewModel
import app.home.HomeDataSource
import app.preferences.AppPreferences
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
import org.koin.core.definition.Definition
import org.koin.dsl.module
import usecases.ListMapper
import usecases.SearchVodRepository
import v2.ApiClientProvider
import v2.CategoryRepository

/**
 * The application's Koin module: 35 definitions, 18 single and 17 factory. The bodies are in
 * ServiceDefinitionLambda (0-16) and ModuleDefinitionLambda (12-29).
 */
@Suppress("UNCHECKED_CAST")
val appModule = module {
    val module = this
    // The type argument of each cast is the type Koin registers the definition under; because the
    // cast is unchecked, a body returning some other type fails only where a caller uses the
    // result.
    module.single(definition = ServiceDefinitionLambda(10) as Definition<GrpcConnectionManager>)
    // Listing order does not set build order: a single is built the first time something resolves
    // it, so it may come before the types its body asks for.
    module.single(definition = ModuleDefinitionLambda(16) as Definition<GrpcServerSelector>)
    module.single(definition = ModuleDefinitionLambda(27) as Definition<GrpcAutoConnector>)
    module.single(definition = ServiceDefinitionLambda(3) as Definition<VodApiService>)
    module.single(definition = ServiceDefinitionLambda(4) as Definition<AppApiService>)
    // Unlike the vod and app services above, these three are factories, so each component asking
    // for one gets its own service object.
    module.factory(definition = ServiceDefinitionLambda(5) as Definition<UserApiService>)
    module.factory(definition = ServiceDefinitionLambda(6) as Definition<HistoryApiService>)
    module.factory(definition = ServiceDefinitionLambda(7) as Definition<AnimeApiService>)
    // created eagerly when the module is loaded
    module.single(createdAtStart = true, definition = ServiceDefinitionLambda(8) as Definition<HeaderManager>)
    module.single(definition = ServiceDefinitionLambda(9) as Definition<AppPreferences>)
    // These repositories are singles, so every view model resolving one shares the same instance
    // and any state it holds.
    module.single(definition = ServiceDefinitionLambda(11) as Definition<UserRepository>)
    module.single(definition = ServiceDefinitionLambda(12) as Definition<HistoryRepository>)
    module.single(definition = ServiceDefinitionLambda(13) as Definition<AnimeRepository>)
    module.single(definition = ServiceDefinitionLambda(14) as Definition<VodRepository>)
    module.single(definition = ServiceDefinitionLambda(15) as Definition<ApiClientProvider>)
    module.single(definition = ServiceDefinitionLambda(16) as Definition<CategoryRepository>)
    // The home data source, search repository and list mapper are factories, so each holder gets a
    // separate instance.
    module.factory(definition = ModuleDefinitionLambda(12) as Definition<HomeDataSource>)
    module.factory(definition = ModuleDefinitionLambda(13) as Definition<SearchVodRepository>)
    module.factory(definition = ModuleDefinitionLambda(14) as Definition<ListMapper>)
    module.single(definition = ModuleDefinitionLambda(15) as Definition<DetailBusinessRepository>)
    module.single(definition = ModuleDefinitionLambda(17) as Definition<SettingsRepository>)
    module.single(definition = ModuleDefinitionLambda(18) as Definition<TopicRepository>)
    module.single(definition = ModuleDefinitionLambda(19) as Definition<DanmakuRepository>)
    // Each view model request builds a new object, so two screens asking for the same type never
    // share its state.
    module.factory(definition = ModuleDefinitionLambda(20) as Definition<MainViewModel>)
    module.factory(definition = ModuleDefinitionLambda(21) as Definition<HomeViewModel>)
    module.factory(definition = ModuleDefinitionLambda(22) as Definition<DetailViewModel>)
    module.factory(definition = ModuleDefinitionLambda(23) as Definition<CategoryViewModel>)
    module.factory(definition = ModuleDefinitionLambda(24) as Definition<HistoryViewModel>)
    module.factory(definition = ModuleDefinitionLambda(25) as Definition<LocalHistoryViewModel>)
    module.factory(definition = ModuleDefinitionLambda(26) as Definition<UserViewModel>)
    // A single among factories: every update view model built from the next definition shares this
    // one repository.
    module.single(definition = ModuleDefinitionLambda(28) as Definition<UpdateRepository>)
    module.factory(definition = ModuleDefinitionLambda(29) as Definition<UpdateViewModel>)
    module.factory(definition = ServiceDefinitionLambda(0) as Definition<TopicViewModel>)
    module.factory(definition = ServiceDefinitionLambda(1) as Definition<SearchViewModel>)
    module.factory(definition = ServiceDefinitionLambda(2) as Definition<SimpleNetworkDiagnosticViewModel>)
}

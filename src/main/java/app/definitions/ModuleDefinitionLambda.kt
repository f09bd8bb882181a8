/*
 * Builds the application's Koin objects for data sources, repositories, view models and the gRPC
 * auto-connector, with the integer a choosing in invoke which one to construct. Koin calls invoke
 * with the resolving Scope and the definition's parameters. Each branch casts both, pulls its
 * dependencies through scope.get and, where needed, the Android context, then returns the new
 * object. The numbers only mean something within this class: ServiceDefinitionLambda also uses
 * 12-16 but builds other types there, so appModule must pair each index with the right class.
 * Whether an object is shared or rebuilt per request is set by appModule, not here.
 */
package app.definitions

import app.history.LocalHistoryViewModel
import app.home.HomeDataSource
import app.preferences.AppPreferences
import androidx.media3.exoplayer.ExoPlayer
import com.quanonor.tvapp.api.grpc.connection.GrpcAutoConnector
import com.quanonor.tvapp.api.grpc.connection.GrpcConnectionManager
import com.quanonor.tvapp.api.grpc.discovery.GrpcServerDiscovery
import com.quanonor.tvapp.api.grpc.discovery.GrpcServerSelector
import com.quanonor.tvapp.api.service.AppApiService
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
import com.quanonor.tvapp.ui.viewmodels.UpdateViewModel
import com.quanonor.tvapp.ui.viewmodels.UserViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.ListMapper
import usecases.SearchVodRepository
import v2.ApiClientProvider
import v2.CategoryRepository

/**
 * Koin definitions 12-29 of the application module (app/di/AppModule.kt), picked by [a]; the
 * numbers are those the module names. The non-null casts reject null.
 */
class ModuleDefinitionLambda(@JvmField val a: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // a picks the branch; every value not matched by 12-28, including 29 and any out-of-range
        // number, falls to else and builds an UpdateViewModel instead of failing.
        return when (a) {
            // p1 is the Scope that resolves dependencies and p2 is never read. Each
            // scope.get has no qualifier and no parameters, so it takes the default binding for
            // that type and fails if none is registered.
            12 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // CategoryRepository is registered in appModule from ServiceDefinitionLambda(16),
                // a single, so every HomeDataSource built here shares that one instance.
                HomeDataSource(scope.get(CategoryRepository::class, null, null))
            }
            13 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // SearchVodRepository and ListMapper in case 14 both take the single
                // ApiClientProvider from ServiceDefinitionLambda(15), so the two share one
                // instance although both are factories.
                SearchVodRepository(scope.get(ApiClientProvider::class, null, null))
            }
            14 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                ListMapper(scope.get(ApiClientProvider::class, null, null))
            }
            15 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // On first resolution this single pulls in five other definitions, building any
                // not yet created, plus the Android context, which Koin must have been given at
                // start-up.
                DetailBusinessRepository(
                    vodApiService = scope.get(VodApiService::class, null, null),
                    userRepository = scope.get(UserRepository::class, null, null),
                    historyRepository = scope.get(HistoryRepository::class, null, null),
                    vodRepository = scope.get(VodRepository::class, null, null),
                    appPreferences = scope.get(AppPreferences::class, null, null),
                    context = scope.androidContext()
                )
            }
            16 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // This definition takes nothing from the scope.
                GrpcServerDiscovery()
            }
            17 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Shares the single AppPreferences with DetailBusinessRepository in case 15, so
                // both work on the same preferences object.
                SettingsRepository(
                    appPreferences = scope.get(AppPreferences::class, null, null),
                    context = scope.androidContext()
                )
            }
            18 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // TopicRepository here and DanmakuRepository in case 19 take the same single
                // VodApiService that cases 15, 22 and 23 use.
                TopicRepository(
                    vodApiService = scope.get(VodApiService::class, null, null),
                    context = scope.androidContext()
                )
            }
            19 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                DanmakuRepository(
                    vodApiService = scope.get(VodApiService::class, null, null),
                    context = scope.androidContext()
                )
            }
            20 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // AppApiService is a single in appModule, so MainViewModel and UpdateRepository in
                // case 28 work through the same instance.
                MainViewModel(scope.get(AppApiService::class, null, null))
            }
            21 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // HomeDataSource is resolved through the scope, so it must be registered, as case
                // 12 builds it. The same applies to UpdateRepository in case 28 for the else
                // branch.
                HomeViewModel(scope.get(HomeDataSource::class, null, null))
            }
            // Resolving this also resolves DetailBusinessRepository (case 15) and
            // SettingsRepository (case 17), both singles, so every DetailViewModel shares those
            // two.
            22 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // A new ExoPlayer is built on every call instead of being resolved from the scope.
                // Each DetailViewModel built here therefore gets its own player instance.
                DetailViewModel(
                    businessRepository = scope.get(DetailBusinessRepository::class, null, null),
                    settingsRepository = scope.get(SettingsRepository::class, null, null),
                    vodApiService = scope.get(VodApiService::class, null, null),
                    exoPlayer = ExoPlayer.Builder(scope.androidContext()).build()
                )
            }
            23 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                CategoryViewModel(scope.get(VodApiService::class, null, null))
            }
            24 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // All three repositories are singles built by ServiceDefinitionLambda indexes
                // 11-13, so this view model holds the same instances as LocalHistoryViewModel and
                // UserViewModel.
                HistoryViewModel(
                    historyRepository = scope.get(HistoryRepository::class, null, null),
                    userRepository = scope.get(UserRepository::class, null, null),
                    animeRepository = scope.get(AnimeRepository::class, null, null)
                )
            }
            25 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Takes the same single HistoryRepository as cases 24 and 26, so its flows follow
                // that one repository's state.
                LocalHistoryViewModel(scope.get(HistoryRepository::class, null, null))
            }
            26 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                UserViewModel(
                    scope.get(UserRepository::class, null, null),
                    scope.get(HistoryRepository::class, null, null)
                )
            }
            27 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Needs GrpcServerSelector, which appModule maps to case 16 of this class, and the
                // single GrpcConnectionManager from ServiceDefinitionLambda(10); being a single
                // itself, one connector exists per Koin container.
                GrpcAutoConnector(
                    serverSelector = scope.get(GrpcServerSelector::class, null, null),
                    connectionManager = scope.get(GrpcConnectionManager::class, null, null)
                )
            }
            28 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                UpdateRepository(scope.get(AppApiService::class, null, null))
            }
            else -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                UpdateViewModel(scope.get(UpdateRepository::class, null, null))
            }
        }
    }
}

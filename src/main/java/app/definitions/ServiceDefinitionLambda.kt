/*
 * Builds the application's core Koin objects, the gRPC API services, header manager, preferences,
 * repositories and three view models, choosing by the integer a in invoke. Unlike
 * ModuleDefinitionLambda it casts the scope and parameters once before the when, so every index
 * fails the same way on a wrong argument. Indexes 2-8 take the GrpcConnectionManager built at
 * index 10 directly.
 */
package app.definitions

import app.preferences.AppPreferences
import com.quanonor.tvapp.api.HeaderManager
import com.quanonor.tvapp.api.grpc.GrpcAnimeApiService
import com.quanonor.tvapp.api.grpc.GrpcAppApiService
import com.quanonor.tvapp.api.grpc.GrpcHistoryApiService
import com.quanonor.tvapp.api.grpc.GrpcUserApiService
import com.quanonor.tvapp.api.grpc.GrpcVodApiService
import com.quanonor.tvapp.api.grpc.connection.GrpcConnectionManager
import com.quanonor.tvapp.api.service.AnimeApiService
import com.quanonor.tvapp.api.service.AppApiService
import com.quanonor.tvapp.api.service.HistoryApiService
import com.quanonor.tvapp.api.service.UserApiService
import com.quanonor.tvapp.api.service.VodApiService
import com.quanonor.tvapp.repository.AnimeRepository
import com.quanonor.tvapp.repository.HistoryRepository
import com.quanonor.tvapp.repository.TopicRepository
import com.quanonor.tvapp.repository.UserRepository
import com.quanonor.tvapp.repository.VodRepository
import com.quanonor.tvapp.ui.viewmodels.SearchViewModel
import com.quanonor.tvapp.ui.viewmodels.SimpleNetworkDiagnosticViewModel
import com.quanonor.tvapp.ui.viewmodels.TopicViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.ListMapper
import usecases.SearchVodRepository
import vod.repository.CategoryRepositoryImpl
import vod.repository.VodRepositoryImpl

/**
 * Koin definitions 0-16 of the application module (app/di/AppModule.kt), picked by [a]. p1 is the
 * Scope that resolves dependencies; p2 (the parameters) is never read.
 */
class ServiceDefinitionLambda(@JvmField val a: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope
        val params = p2 as ParametersHolder
        // Index 16 and any unmatched value fall to else and build CategoryRepositoryImpl.
        return when (a) {
            0 -> TopicViewModel(scope.get(TopicRepository::class, null, null))
            1 -> SearchViewModel(
                scope.get(SearchVodRepository::class, null, null),
                scope.get(ListMapper::class, null, null),
                scope.get(AppApiService::class, null, null)
            )
            2 -> SimpleNetworkDiagnosticViewModel(scope.get(GrpcConnectionManager::class, null, null))
            // Indexes 3-7 each wrap the same single GrpcConnectionManager, so all these services
            // share that manager and whatever header manager index 8 sets on it.
            3 -> GrpcVodApiService(scope.get(GrpcConnectionManager::class, null, null))
            4 -> GrpcAppApiService(scope.get(GrpcConnectionManager::class, null, null))
            5 -> GrpcUserApiService(scope.get(GrpcConnectionManager::class, null, null))
            6 -> GrpcHistoryApiService(scope.get(GrpcConnectionManager::class, null, null))
            7 -> GrpcAnimeApiService(scope.get(GrpcConnectionManager::class, null, null))
            8 -> {
                // The token is read on every call, so a login or logout takes effect on the next
                // request. The connection manager gets the headers for every channel it hands out.
                val headerManager = HeaderManager(scope.androidContext()) {
                    scope.get<UserRepository>(UserRepository::class, null, null).getUserToken()
                }
                // The manager gets its header manager only through this side effect, so it has
                // none until this branch runs; appModule creates this single at start so that
                // happens at launch.
                scope.get<GrpcConnectionManager>(GrpcConnectionManager::class, null, null).setHeaderManager(headerManager)
                headerManager
            }
            9 -> AppPreferences(scope.androidContext())
            // Built with no dependencies; it is the root that indexes 2-8 and
            // ModuleDefinitionLambda(27) resolve.
            10 -> GrpcConnectionManager()
            // UserApiService is a factory in appModule, so this repository gets its own instance;
            // the repository is also the token source that index 8 reads on each request.
            11 -> UserRepository(scope.get(UserApiService::class, null, null), scope.androidContext())
            12 -> HistoryRepository(scope.get(HistoryApiService::class, null, null), scope.androidContext())
            13 -> AnimeRepository(scope.get(AnimeApiService::class, null, null), scope.androidContext())
            // VodRepository and VodRepositoryImpl at index 15 both take the single VodApiService
            // from index 3.
            14 -> VodRepository(scope.get(VodApiService::class, null, null))
            15 -> VodRepositoryImpl(scope.get(VodApiService::class, null, null))
            else -> CategoryRepositoryImpl(scope.get(VodApiService::class, null, null))
        }
    }
}

/*
 * A Robolectric test of the app's Koin setup. Getting the application context brings up TvApp, and
 * GlobalContext then holds its container. The first test resolves 35 types and checks each
 * instance. The second starts an in-process gRPC server on a free local port, connects through
 * GrpcConnectionManager and records the metadata of each incoming call. It then checks the headers
 * before and after a token is saved in SharedPreferences. After each test Koin is stopped, so the
 * next test starts from a fresh container.
 */
package app.di

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bootstrap.AppBootstrapServiceGrpc
import app.history.LocalHistoryViewModel
import app.home.HomeDataSource
import app.preferences.AppPreferences
import com.quanonor.tvapp.TvApp
import com.quanonor.tvapp.api.HeaderManager
import com.quanonor.tvapp.api.grpc.connection.GrpcAutoConnector
import com.quanonor.tvapp.api.grpc.connection.GrpcConnectionConfig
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
import io.grpc.Metadata
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder
import io.grpc.stub.ServerCalls
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import usecases.ListMapper
import usecases.SearchVodRepository
import v2.ApiClientProvider
import v2.CategoryRepository

/** The app started from its manifest: its Koin module resolves, and calls carry the app's headers. */
@RunWith(AndroidJUnit4::class)
class KoinModuleTest {
    /**
     * GlobalContext is process-wide. Stopping it lets the next test's app start Koin again.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun everyDefinitionResolvesFromTheStartedApp() {
        // The result is unused. The call is made so that the application exists before
        // GlobalContext is read.
        ApplicationProvider.getApplicationContext<TvApp>()
        val koin = GlobalContext.get()
        val types = listOf(
            GrpcConnectionManager::class, GrpcServerSelector::class, GrpcAutoConnector::class,
            VodApiService::class, AppApiService::class, UserApiService::class, HistoryApiService::class,
            AnimeApiService::class, HeaderManager::class, AppPreferences::class, UserRepository::class,
            HistoryRepository::class, AnimeRepository::class, VodRepository::class, ApiClientProvider::class,
            CategoryRepository::class, HomeDataSource::class, SearchVodRepository::class, ListMapper::class,
            DetailBusinessRepository::class, SettingsRepository::class, TopicRepository::class,
            DanmakuRepository::class, MainViewModel::class, HomeViewModel::class, DetailViewModel::class,
            CategoryViewModel::class, HistoryViewModel::class, LocalHistoryViewModel::class, UserViewModel::class,
            UpdateRepository::class, UpdateViewModel::class, TopicViewModel::class, SearchViewModel::class,
            SimpleNetworkDiagnosticViewModel::class,
        )
        // Pins the list length so that a dropped entry fails the test.
        assertEquals(35, types.size)
        for (type in types) {
            // A definition that cannot be resolved throws here and fails the test. The type name
            // becomes the failure message for a wrong instance.
            val instance: Any = koin.get(type)
            assertTrue("$type", type.isInstance(instance))
        }
    }

    @Test
    fun callsCarryTheAppHeadersAndTheSavedToken() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<TvApp>()
        // Interceptors run on server threads, so a blocking queue hands the headers to the test
        // thread.
        val seen = LinkedBlockingQueue<Metadata>()
        val recorder = object : ServerInterceptor {
            // Records the headers before the handler runs, so even a call that ends in an error is
            // seen.
            override fun <Q, R> interceptCall(call: ServerCall<Q, R>, headers: Metadata, next: ServerCallHandler<Q, R>): ServerCall.Listener<Q> {
                seen.add(headers)
                return next.startCall(call, headers)
            }
        }
        // A service with only the bootstrap-config method, which always answers UNIMPLEMENTED.
        // Only calls to it pass through the recorder.
        val service = ServerServiceDefinition.builder(AppBootstrapServiceGrpc.SERVICE_NAME)
            .addMethod(AppBootstrapServiceGrpc.getGetBootstrapConfigMethod(), ServerCalls.asyncUnaryCall { _, reply ->
                reply.onError(Status.UNIMPLEMENTED.asException())
            })
            .build()
        // Port 0 lets the OS pick a free port. server.port reads the chosen one back.
        val server = NettyServerBuilder.forAddress(InetSocketAddress("127.0.0.1", 0))
            .addService(ServerInterceptors.intercept(service, recorder)).build().start()
        try {
            val koin = GlobalContext.get()
            // Plain text on loopback. connect must report true, or the rest of the test would have
            // no channel.
            assertTrue(koin.get<GrpcConnectionManager>().connect(app, GrpcConnectionConfig("127.0.0.1", server.port, useTls = false)))
            val api = koin.get<AppApiService>()
            fun callAndTakeHeaders(): Metadata {
                // runCatching swallows the UNIMPLEMENTED error. If no call reaches the recorder,
                // poll returns null after 5 s and !! fails the test.
                runBlocking { runCatching { api.getAppConfig() } }
                return seen.poll(5, TimeUnit.SECONDS)!!
            }
            // Looks up an ASCII header and returns null when it is absent.
            fun Metadata.text(name: String) = get(Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER))

            val before = callAndTakeHeaders()
            assertEquals("tv", before.text("platform"))
            // No token is saved yet, so the call carries no x-token header.
            assertNull(before.text("x-token"))

            // commit writes synchronously. The next call, made without reconnecting, must already
            // carry the saved token.
            app.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().putString("user_token", "token-7").commit()
            val after = callAndTakeHeaders()
            assertEquals("token-7", after.text("x-token"))
            // The same token appears both raw in x-token and with a Bearer prefix in
            // authorization.
            assertEquals("Bearer token-7", after.text("authorization"))
        } finally {
            // Runs in finally so the port is released even when an assertion fails.
            server.shutdownNow()
        }
    }
}

// Backend stand-in (stubs/backend): a gRPC server on loopback that serves the services the app calls, over the
// app's own message classes, with TLS from the app's assets/cert.crt and its key stubs/backend/data/server.key.
package stubs.backend

import app.bootstrap.UpdateType
import com.google.protobuf.MessageLite
import io.grpc.Context
import io.grpc.Contexts
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import io.grpc.netty.shaded.io.grpc.netty.GrpcSslContexts
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.ServerCalls
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Start with `BackendServer().start(port)` (0 picks a free port; the bound port is returned) and end with [stop].
 * [updateType] and [latestVersion] switch CheckAppVersion; [lastHeaders] holds the metadata of the last call.
 */
class BackendServer(
    val catalogue: Catalogue = Catalogue.load(),
    private val useTls: Boolean = true,
) {
    private var server: Server? = null

    /** The bound port; media and image addresses point at http://127.0.0.1:[port]/. */
    @Volatile
    var port: Int = 0
        private set

    /** CheckAppVersion answers this kind; NONE (the default) means no update. */
    @Volatile
    var updateType: UpdateType = UpdateType.UPDATE_TYPE_NONE

    /** The version offered when [updateType] is OPTIONAL or FORCE; null offers the client's version + 1. */
    @Volatile
    var latestVersion: String? = null

    /** Polls of GetLoginSession after which a new session is approved (the first one reports it scanned). */
    @Volatile
    var pollsToApprove: Int = 2

    /** Lower-cased metadata of the last call (platform, x-device, x-app-version, x-token, authorization ...). */
    @Volatile
    var lastHeaders: Map<String, String> = emptyMap()
        private set

    /** Full method name of the last call, e.g. content.v1.ContentService/ListVods. */
    @Volatile
    var lastMethod: String = ""
        private set

    internal val lock = Any()

    /** Access tokens handed out by ExchangeLoginSession, to the user id they sign in (the catalogue's test user). */
    internal val accessTokens = mutableMapOf<String, Long>()

    /** Per user id: favourite rows by video id. */
    internal val favourites = mutableMapOf<Long, MutableMap<Long, Favourite>>()

    private val content = ContentServices(this)
    private val account = AccountServices(this)

    /** Hands out an access token for the test user, as a finished QR login would (for hosts that start logged in). */
    fun issueToken(): String = synchronized(lock) { UUID.randomUUID().toString().also { accessTokens[it] = catalogue.user.id } }

    fun start(port: Int = DEFAULT_PORT): Int {
        val builder = NettyServerBuilder.forAddress(InetSocketAddress("127.0.0.1", port))
            // the app's channel pings every 30 s, also without calls
            .permitKeepAliveTime(10, TimeUnit.SECONDS)
            .permitKeepAliveWithoutCalls(true)
        if (useTls) {
            val loader = BackendServer::class.java.classLoader
            val cert = loader.getResourceAsStream("cert.crt") ?: error("cert.crt is not on the class path")
            val key = loader.getResourceAsStream("server.key") ?: error("server.key is not on the class path")
            cert.use { c -> key.use { k -> builder.sslContext(GrpcSslContexts.forServer(c, k).build()) } }
        }
        (content.services() + account.services()).forEach {
            builder.addService(ServerInterceptors.intercept(it, HeaderInterceptor()))
        }
        val started = builder.build().start()
        server = started
        this.port = started.port
        return started.port
    }

    fun stop() {
        server?.shutdownNow()?.awaitTermination(5, TimeUnit.SECONDS)
        server = null
    }

    fun awaitTermination() {
        server?.awaitTermination()
    }

    /** Base of the loopback addresses handed out for images and media. */
    internal fun base(): String = "http://127.0.0.1:$port"

    /** The user id of the caller's token if this server handed it out, else null (anonymous). */
    internal fun caller(): Long? = TOKEN.get()?.let { synchronized(lock) { accessTokens[it] } }

    /** The caller's user id, or UNAUTHENTICATED. */
    internal fun requireCaller(): Long =
        caller() ?: throw Status.UNAUTHENTICATED.withDescription("未登录").asRuntimeException()

    private inner class HeaderInterceptor : ServerInterceptor {
        override fun <Q, R> interceptCall(
            call: ServerCall<Q, R>,
            headers: Metadata,
            next: ServerCallHandler<Q, R>,
        ): ServerCall.Listener<Q> {
            val seen = headers.keys().filter { !it.endsWith(Metadata.BINARY_HEADER_SUFFIX) }.associate { name ->
                name.lowercase() to headers.getAll(Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER))!!.last()
            }
            lastHeaders = seen
            lastMethod = call.methodDescriptor.fullMethodName
            val token = seen["authorization"]?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }
                ?: seen["x-token"]?.trim()?.takeIf { it.isNotEmpty() }
            return Contexts.interceptCall(Context.current().withValue(TOKEN, token), call, headers, next)
        }
    }

    companion object {
        const val DEFAULT_PORT = 9091
        private val TOKEN: Context.Key<String?> = Context.key("token")
    }
}

/** A unary method descriptor named as the app's stubs name it, over the app's own message classes. */
internal fun <Q : MessageLite, R : MessageLite> unary(service: String, method: String, request: Q, response: R): MethodDescriptor<Q, R> =
    MethodDescriptor.newBuilder<Q, R>()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(MethodDescriptor.generateFullMethodName(service, method))
        .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
        .setResponseMarshaller(ProtoLiteUtils.marshaller(response))
        .build()

/** Adds a unary method whose answer [body] computes under the server's lock; a thrown Status becomes the call's error. */
internal fun <Q, R> ServerServiceDefinition.Builder.handle(
    server: BackendServer,
    method: MethodDescriptor<Q, R>,
    body: (Q) -> R,
): ServerServiceDefinition.Builder = addMethod(method, ServerCalls.asyncUnaryCall { request, observer ->
    try {
        val answer = synchronized(server.lock) { body(request) }
        observer.onNext(answer)
        observer.onCompleted()
    } catch (e: StatusRuntimeException) {
        observer.onError(e)
    } catch (e: StatusException) {
        observer.onError(e)
    }
})

internal fun notFound(what: String): StatusRuntimeException = Status.NOT_FOUND.withDescription(what).asRuntimeException()

/** Runs the stand-in on 127.0.0.1, port args[0] or 9091, until the process ends. */
fun main(args: Array<String>) {
    val server = BackendServer()
    val port = server.start(args.firstOrNull()?.toInt() ?: BackendServer.DEFAULT_PORT)
    println("backend stand-in on 127.0.0.1:$port (TLS, cert.crt)")
    server.awaitTermination()
}

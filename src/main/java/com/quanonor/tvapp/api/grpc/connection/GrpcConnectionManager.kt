package com.quanonor.tvapp.api.grpc.connection

import android.content.Context

import com.quanonor.tvapp.api.GrpcMetadataInterceptor
import com.quanonor.tvapp.api.HeaderManager

import io.grpc.Channel
import io.grpc.ClientInterceptors

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 管理 gRPC 客户端的连接状态。
 */
class GrpcConnectionManager {
    /**
     * Replaced on each connect that does not return early and cleared by cleanup; while it is
     * null, getChannel returns null and requireChannel throws.
     */
    private var grpcClient: GrpcClient? = null
    private var headerManager: HeaderManager? = null
    private var metadataInterceptor: GrpcMetadataInterceptor? = null
    /**
     * Records which client channel cachedInterceptedChannel wraps, so a change in the client's
     * channel forces a new wrapper.
     */
    private var cachedBaseChannel: Channel? = null
    private var cachedInterceptedChannel: Channel? = null
    private var currentConfig: GrpcConnectionConfig? = null
    private val connectionLock = Mutex()

    suspend fun connect(
        context: Context,
        config: GrpcConnectionConfig
    ): Boolean = connectionLock.withLock {
        // Returns early only when an equal config (compared with ==) is still connected; a
        // different config or a dropped connection leads to a full rebuild.
        if (grpcClient != null && currentConfig == config && grpcClient?.isConnected == true) {
            return@withLock true
        }

        grpcClient?.disconnect()
        grpcClient = GrpcClient(
            config.host,
            config.port,
            config.useTls,
            context.applicationContext
        )

        // On failure, cleanup also clears currentConfig, so a failed connect leaves the manager
        // disconnected even if an earlier config had been working.
        val success = grpcClient?.connect() ?: false
        if (success) {
            currentConfig = config
            resetChannelCache()
        } else {
            cleanup()
        }
        return@withLock success
    }

    suspend fun disconnect() = connectionLock.withLock {
        grpcClient?.disconnect()
        cleanup()
    }

    fun requireChannel(): Channel = getChannel()
        ?: throw IllegalStateException("gRPC通道尚未建立或已断开")

    fun getChannel(): Channel? {
        val client = grpcClient ?: return null
        val base = client.channel ?: return null
        // Builds the interceptor lazily when a header manager exists; without one it stays null
        // and the plain base channel is returned.
        if (metadataInterceptor == null) {
            metadataInterceptor = headerManager?.let { manager ->
                GrpcMetadataInterceptor { manager.getCommonHeaders() }
            }
        }
        // Reuse the intercepted channel while the underlying channel stays the same
        metadataInterceptor?.let { interceptor ->
            if (cachedBaseChannel != base || cachedInterceptedChannel == null) {
                cachedBaseChannel = base
                cachedInterceptedChannel = ClientInterceptors.intercept(base, interceptor)
            }
            return cachedInterceptedChannel
        }
        cachedBaseChannel = base
        cachedInterceptedChannel = null
        return base
    }

    fun isConnected(): Boolean = grpcClient?.isConnected == true

    fun getConnectionInfo(): String = grpcClient?.getConnectionInfo() ?: "未连接"

    fun setHeaderManager(manager: HeaderManager) {
        this.headerManager = manager
        // Clearing the cache makes the next getChannel wrap the base channel with this new
        // interceptor, even if the base channel has not changed.
        this.metadataInterceptor = GrpcMetadataInterceptor { manager.getCommonHeaders() }
        resetChannelCache()
    }

    fun currentConfig(): GrpcConnectionConfig? = currentConfig

    fun currentServer(): String? = currentConfig?.host

    private fun cleanup() {
        grpcClient = null
        currentConfig = null
        resetChannelCache()
    }

    private fun resetChannelCache() {
        cachedBaseChannel = null
        cachedInterceptedChannel = null
    }

    suspend fun reconnect(): Boolean = connectionLock.withLock {
        // Reuses the existing client and its config; after disconnect or a failed connect there is
        // no client, so this returns false without trying.
        val client = grpcClient ?: return@withLock false
        val success = client.connect()
        if (success) {
            // The next getChannel then rebuilds the wrapper around whatever channel the client now
            // exposes.
            resetChannelCache()
        }
        success
    }

    companion object {
        private const val TAG = "GrpcConnectionManager"
    }
}

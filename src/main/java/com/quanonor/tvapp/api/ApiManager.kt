/*
 * Holds one process-wide gRPC connection and exposes service proxies built on it. initialize
 * creates a GrpcClient and runs a health check on the IO scope. Only if that check passes does it
 * build a GrpcService and a VodApiService and set isInitialized, then report the outcome through a
 * callback that runs on that IO thread. Server addresses can come from ServerDiscovery, and
 * forceRefreshGrpcServers shuts down the current client before it connects to a newly discovered
 * server. Until isInitialized is true, the grpcService and vodApi getters return null, so
 * createApiService also yields null.
 */
package com.quanonor.tvapp.api

import android.content.Context

import com.quanonor.tvapp.api.service.VodApiService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import java.util.concurrent.atomic.AtomicBoolean

import grpc.GrpcClient

import discovery.ServerDiscovery

class ApiManager private constructor() {
    @Volatile
    var isInitialized = false
        private set
    /**
     * Set while a connection attempt runs. The compareAndSet in initialize lets only one attempt
     * launch at a time, and every exit path of that attempt resets it.
     */
    private val connecting = AtomicBoolean(false)
    private var grpcClient: GrpcClient? = null
    private var headerManager: HeaderManager? = null
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later connect, refresh
     * and disconnect calls still run.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var connectionCallback: ((Boolean) -> Unit)? = null

    // gRPC相关属性
    private val grpcServerDiscovery = ServerDiscovery()
    /**
     * createGrpcService assigns this before isInitialized becomes true, but the getter hides it
     * until then and again after cleanup.
     */
    var grpcService: GrpcService? = null
        private set
        get() = if (isInitialized) field else null
    var vodApi: VodApiService? = null
        private set
        get() = if (isInitialized) field else null

    companion object {
        private const val TAG = "ApiManager"

        @Volatile
        private var INSTANCE: ApiManager? = null

        val instance: ApiManager
            get() = INSTANCE ?: synchronized(this) {
                INSTANCE ?: ApiManager().also { INSTANCE = it }
            }
    }

    /**
     * 清理资源
     */
    private fun cleanup() {
        grpcService = null
        vodApi = null
        isInitialized = false
    }

    /**
     * 清除gRPC服务器缓存
     */
    fun clearGrpcCache() {
        grpcServerDiscovery.clearCache()
    }

    /**
     * 创建gRPC API服务实例
     */
    inline fun <reified T> createApiService(): T? {
        return createApiService(T::class.java)
    }

    /**
     * 通过Class创建gRPC API服务实例
     */
    fun <T> createApiService(serviceClass: Class<T>): T? {
        // Null whenever the manager is not initialized, because the grpcService getter returns
        // null then.
        return grpcService?.let { service ->
            serviceClass.simpleName.let { serviceName ->
                service.create(serviceClass.kotlin)
            }
        }
    }

    /**
     * 销毁API管理器实例
     */
    fun destroy() {
        disconnect()
        // Cleared at once while the shutdown started by disconnect may still be running, so the
        // next instance access builds a fresh manager.
        INSTANCE = null
    }

    /**
     * 断开连接并清理资源
     */
    fun disconnect() {
        scope.launch {
            try {
                grpcClient?.let { client ->
                    withContext(Dispatchers.IO) {
                        client.shutdown()
                    }
                }
                // Runs only if shutdown did not throw; an exception skips cleanup and is
                // swallowed.
                cleanup()
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    /**
     * 强制刷新gRPC服务器池并重新连接
     */
    fun forceRefreshGrpcServers(context: Context, callback: ((Boolean) -> Unit)? = null) {
        scope.launch {
            try {
                val server = grpcServerDiscovery.refreshServers()
                // Refreshing applies only to an existing connection; an uninitialized manager
                // reports false without connecting.
                if (server == null || !isInitialized) {
                    callback?.invoke(false)
                    return@launch
                }
                // 强制重连
                // The old client is shut down and the state cleared before initialize runs.
                grpcClient?.let { client ->
                    withContext(Dispatchers.IO) {
                        client.shutdown()
                    }
                }
                // cleanup resets isInitialized, otherwise initialize would report true at once
                // without connecting to the new server.
                cleanup()
                // Always port 5001 without TLS, whatever the earlier initialize call used.
                initialize(context, server, 5001, false, callback)
            } catch (e: Exception) {
                callback?.invoke(false)
            }
        }
    }

    /**
     * 获取连接信息
     */
    fun getConnectionInfo(): String {
        return grpcClient?.connectionInfo() ?: "未连接"
    }

    /**
     * 获取当前gRPC服务器地址
     */
    fun getCurrentGrpcServer(): String? {
        return grpcServerDiscovery.currentServer()
    }
    /**
     * 初始化gRPC连接
     */
    fun initialize(
        context: Context,
        host: String,
        port: Int,
        useTls: Boolean = false,
        onConnectionResult: ((Boolean) -> Unit)? = null
    ) {
        if (isInitialized) {
            onConnectionResult?.invoke(true)
            return
        }

        // Stored before the compare-and-set, so a call made while an attempt is running replaces
        // the callback that attempt will report to, then returns.
        connectionCallback = onConnectionResult
        if (!connecting.compareAndSet(false, true)) return
        // Checked again after winning the flag, since another attempt may have finished between
        // the first check and the compare-and-set.
        if (isInitialized) {
            connecting.set(false)
            onConnectionResult?.invoke(true)
            return
        }

        scope.launch {
            try {
                grpcClient = GrpcClient(host, port, useTls, context)
                val isHealthy = withContext(Dispatchers.IO) {
                    grpcClient!!.healthCheck()
                }

                if (isHealthy) {
                    createGrpcService()
                    // Set only after both services exist, so the getters never expose a half-built
                    // state.
                    isInitialized = true
                    connecting.set(false)
                    connectionCallback?.invoke(true)
                } else {
                    // Shutdown failures are ignored so that cleanup, the flag reset and the false
                    // callback always happen.
                    runCatching { grpcClient?.shutdown() }
                    cleanup()
                    connecting.set(false)
                    connectionCallback?.invoke(false)
                }
            } catch (e: Exception) {
                runCatching { grpcClient?.shutdown() }
                cleanup()
                connecting.set(false)
                connectionCallback?.invoke(false)
            }
        }
    }

    /**
     * 初始化gRPC连接（使用自动服务器发现）
     */
    fun initializeWithAutoDiscovery(
        context: Context,
        port: Int = 5001,
        useTls: Boolean = false,
        callback: ((Boolean) -> Unit)? = null
    ) {
        connectionCallback = callback

        scope.launch {
            try {
                // A null from findServer reports false; otherwise initialize receives the callback
                // and reports the connection result.
                grpcServerDiscovery.findServer()?.let { server ->
                    initialize(context, server, port, useTls, callback)
                } ?: callback?.invoke(false)
            } catch (e: Exception) {
                callback?.invoke(false)
            }
        }
    }

    /**
     * 检查连接状态
     */
    fun isConnected(): Boolean {
        // Comparing with false also yields false when grpcClient or its channel is null.
        return isInitialized && grpcClient?.channel?.isShutdown == false && grpcClient?.getStub() != null
    }

    /**
     * 重连
     */
    fun reconnect(onResult: ((Boolean) -> Unit)? = null) {
        if (!isInitialized) {
            onResult?.invoke(false)
            return
        }

        scope.launch {
            try {
                // Re-runs the health check on the existing client only; it neither rebuilds the
                // client nor changes isInitialized.
                val isHealthy = grpcClient?.let { client ->
                    withContext(Dispatchers.IO) {
                        client.healthCheck()
                    }
                } ?: false
                onResult?.invoke(isHealthy)
            } catch (e: Exception) {
                onResult?.invoke(false)
            }
        }
    }

    /**
     * 设置请求头管理器
     */
    fun setHeaderManager(headerManager: HeaderManager) {
        this.headerManager = headerManager
        // 重新创建gRPC服务以应用新的请求头
        if (isInitialized) {
            // Rebuilds both services so the new header manager applies. Before initialization the
            // manager is only stored, and the next createGrpcService uses it.
            grpcClient?.let { createGrpcService() }
        }
    }

    private fun createGrpcService() {
        grpcClient?.let { client ->
            val builder = GrpcService.Builder()
                .client(client)
                .baseUrl("")

            headerManager?.let { builder.headerManager(it) }

            // runBlocking blocks the calling thread until the build completes: the IO coroutine
            // from initialize, or whichever thread called setHeaderManager.
            val grpcServiceInstance = runBlocking {
                builder.build()
            }

            grpcService = grpcServiceInstance
            vodApi = grpcServiceInstance.create(VodApiService::class)
        }
    }
}

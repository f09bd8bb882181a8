/*
 * Wraps a GrpcClient, a base URL and an optional HeaderManager, and turns interface classes into
 * service instances through a GrpcServiceProcessor built from those three values. Instances come
 * only from the nested Builder. The Builder either takes a ready client as given, or creates one
 * from host, port, TLS flag and context and refuses to finish unless a connection check succeeds.
 * buildAsync runs the same build on an IO coroutine and reports the outcome through a Result
 * callback.
 */
package com.quanonor.tvapp.api

import android.content.Context
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.GrpcClient

/**
 * gRPC服务，通过Builder构建
 */
class GrpcService private constructor(
    private val grpcClient: GrpcClient,
    private val baseUrl: String,
    private val headerManager: HeaderManager? = null
) {
    companion object {
        private const val TAG = "GrpcService"
    }

    /**
     * Created once per service, so every create call shares the same client, base URL and header
     * manager.
     */
    private val processor = GrpcServiceProcessor(grpcClient, baseUrl, headerManager)

    /**
     * 根据接口类创建服务实例
     */
    fun <T : Any> create(serviceClass: KClass<T>): T {
        serviceClass.simpleName
        return processor.create(serviceClass)
    }

    class Builder {
        private var context: Context? = null
        private var grpcClient: GrpcClient? = null
        private var host: String = ""
        /**
         * Defaults to port 443 with TLS on; these values and the host matter only when no client
         * is supplied.
         */
        private var port: Int = 443
        private var useTls: Boolean = true
        private var baseUrl: String = ""
        private var headerManager: HeaderManager? = null
        
        fun context(context: Context): Builder {
            this.context = context
            return this
        }
        
        fun client(grpcClient: GrpcClient): Builder {
            this.grpcClient = grpcClient
            return this
        }
        
        fun host(host: String): Builder {
            this.host = host
            return this
        }
        
        fun port(port: Int): Builder {
            this.port = port
            return this
        }
        
        fun useTls(useTls: Boolean): Builder {
            this.useTls = useTls
            return this
        }
        
        fun baseUrl(baseUrl: String): Builder {
            this.baseUrl = baseUrl
            return this
        }
        
        /**
         * 设置自定义请求头管理器
         * 
         * @param headerManager 请求头管理器实现
         */
        fun headerManager(headerManager: HeaderManager): Builder {
            this.headerManager = headerManager
            return this
        }
        
        suspend fun build(): GrpcService {
            // A supplied client takes precedence, so host, port, TLS flag and context are then
            // ignored and no connection check runs.
            val client = grpcClient ?: run {
                if (host.isEmpty()) {
                    throw IllegalArgumentException("Host不能为空")
                }
                
                val newClient = GrpcClient(host, port, useTls, context)
                
                // 验证连接是否可用
                val connected = withContext(Dispatchers.IO) { newClient.checkConnection() }
                // A failed check aborts the build; for example, an unreachable host on the default
                // port throws IllegalStateException naming host:443.
                if (!connected) {
                    throw IllegalStateException("无法连接到gRPC服务器: $host:$port")
                }
                
                newClient
            }
            
            return GrpcService(client, baseUrl, headerManager)
        }
        
        /**
         * 异步构建GrpcService实例
         * 
         * @param callback 完成回调，返回Result
         */
        fun buildAsync(callback: (Result<GrpcService>) -> Unit) {
            // The callback is invoked on a Dispatchers.IO thread, not on the caller's thread.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val service = build()
                    callback(Result.success(service))
                } catch (e: Exception) {
                    callback(Result.failure(e))
                }
            }
        }
    }
}

/*
 * Declares a suspendable contract for choosing a gRPC server address, where each lookup returns a
 * nullable string.
 */
package com.quanonor.tvapp.api.grpc.discovery

/**
 * gRPC 服务器选择器接口。
 */
interface GrpcServerSelector {
    /** 强制刷新 */
    suspend fun forceRefresh(): String?

    /** 清除缓存 */
    fun clearCache()
    val currentServer: String?
    suspend fun selectAvailableServer(): String?
}

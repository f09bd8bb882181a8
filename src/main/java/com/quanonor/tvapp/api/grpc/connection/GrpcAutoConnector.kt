/*
 * Picks a server host from the selector and passes the connection manager a config built from that
 * host and the caller's port and TLS flag. connect asks selectAvailableServer for the host and
 * forceRefreshAndConnect asks forceRefresh. Both return false without calling the manager when no
 * host comes back.
 */
package com.quanonor.tvapp.api.grpc.connection

import android.content.Context

import com.quanonor.tvapp.api.grpc.discovery.GrpcServerSelector

/**
 * 轻量级自动连接器
 */
class GrpcAutoConnector(
    private val serverSelector: GrpcServerSelector,
    private val connectionManager: GrpcConnectionManager
) {
    
    /**
     * 自动连接 - 简单直接
     */
    suspend fun connect(context: Context, port: Int = 9091, useTls: Boolean = true): Boolean {
        val bestServer = serverSelector.selectAvailableServer() ?: return false
        
        val config = GrpcConnectionConfig(
            host = bestServer,
            port = port,
            useTls = useTls
        )
        
        // The result is whatever the manager reports, and nothing after this passes the outcome
        // back to the selector.
        return connectionManager.connect(context, config)
    }
    
    /**
     * 获取当前服务器
     */
    fun currentServer(): String? {
        // 优先返回已连接的服务器，其次返回选择器记录的服务器
        return connectionManager.currentServer() ?: serverSelector.currentServer
    }
    
    /**
     * 强制刷新并连接
     */
    suspend fun forceRefreshAndConnect(context: Context, port: Int = 9091, useTls: Boolean = true): Boolean {
        val newServer = serverSelector.forceRefresh() ?: return false
        
        val config = GrpcConnectionConfig(
            host = newServer,
            port = port,
            useTls = useTls
        )
        
        return connectionManager.connect(context, config)
    }
}

package com.quanonor.tvapp.api.grpc.connection

/**
 * 最简单的连接配置
 */
data class GrpcConnectionConfig(
    val host: String,           // 服务器地址
    val port: Int,              // 端口号
    val useTls: Boolean = true  // 是否使用TLS（默认使用）
)

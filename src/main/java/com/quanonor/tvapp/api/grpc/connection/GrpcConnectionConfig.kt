/*
 * Holds the host, port and TLS flag that a connection is built from, and reads an optional backend
 * override from a system property.
 */
package com.quanonor.tvapp.api.grpc.connection

/**
 * 最简单的连接配置
 */
data class GrpcConnectionConfig(
    val host: String,           // 服务器地址
    val port: Int,              // 端口号
    val useTls: Boolean = true  // 是否使用TLS（默认使用）
)

/**
 * 后端设置：系统属性 "tvapp.backend" = "host:port" 让应用直接连接该服务器（例如本机 127.0.0.1:9091），
 * 不再走域名发现；未设置时按原流程发现服务器。
 */
object BackendSetting {
    private val value: String? get() = System.getProperty("tvapp.backend")?.takeIf { it.isNotBlank() }
    val host: String? get() = value?.substringBeforeLast(':')
    val port: Int? get() = value?.substringAfterLast(':', "")?.toIntOrNull()
}

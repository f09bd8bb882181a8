/*
 * Wraps one OkHttp-based gRPC channel for a fixed host and port. connect builds the channel on the
 * IO dispatcher, reuses a live one, and under TLS trusts only the certificate in assets/cert.crt.
 * disconnect shuts the channel down and clears it, so the next connect rebuilds it. The channel
 * field is null before connect and after a failed build.
 */
package com.quanonor.tvapp.api.grpc.connection

import android.content.Context
import android.util.Log

import io.grpc.ManagedChannel
import io.grpc.okhttp.OkHttpChannelBuilder

import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * gRPC客户端封装类
 */
class GrpcClient(
    private val host: String,
    private val port: Int,
    private val useTls: Boolean = true,
    private val context: Context? = null
) {
    
    companion object {
        private const val TAG = "GrpcClient"
    }
    
    /**
     * Set by connect and cleared by disconnect or by a connect that throws, and read-only outside
     * this class.
     */
    var channel: ManagedChannel? = null
        private set
    
    val isConnected: Boolean
        get() = channel != null && !channel!!.isShutdown
    
    /**
     * 创建只信任assets中证书的TLS配置
     */
    private fun createSSLContext(): SSLContext? {
        // Returns null when context is absent, the asset can't be read, or any keystore or SSL
        // step throws, and connect treats that null as failure under TLS.
        return try {
            val cf = CertificateFactory.getInstance("X.509")
            
            // 从assets加载证书
            val cert = if (context != null) {
                context.assets.open("cert.crt").use { inputStream ->
                    cf.generateCertificate(inputStream) as X509Certificate
                }
            } else null
            
            if (cert != null) {
                // 使用该证书验证服务器
                val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
                // Loading with null creates an empty in-memory store, so the asset certificate is
                // the only trust anchor and system CAs are left out.
                keyStore.load(null, null)
                keyStore.setCertificateEntry("server", cert)
                
                val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                tmf.init(keyStore)
                
                val sslContext = SSLContext.getInstance("TLS")
                sslContext.init(null, tmf.trustManagers, null)
                
                sslContext
            } else {
                // 没有Context时无法加载证书
                null
            }
        } catch (e: Exception) {
            null
        }
    }
    
    /**
     * 创建信任所有主机名的Hostname验证器
     */
    private fun createTrustAllHostnameVerifier(): HostnameVerifier {
        // Accepts every hostname, so the server's identity rests only on its chain validating
        // against cert.crt, not on its name matching host.
        return HostnameVerifier { _, _ ->
            // 信任所有主机名
            true
        }
    }
    
    /**
     * 连接到gRPC服务器
     */
    suspend fun connect(): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            // 检查是否已连接
            if (channel != null && !channel!!.isShutdown) {
                return@withContext true
            }
            
            val channelBuilder = OkHttpChannelBuilder.forAddress(host, port)
                .keepAliveTime(30, TimeUnit.SECONDS)
                .keepAliveTimeout(5, TimeUnit.SECONDS)
                .keepAliveWithoutCalls(true)
                .maxInboundMessageSize(4 * 1024 * 1024) // 4MB
            
            if (useTls) {
                val sslContext = createSSLContext()
                if (sslContext != null) {
                    channelBuilder.sslSocketFactory(sslContext.socketFactory)
                    channelBuilder.hostnameVerifier(createTrustAllHostnameVerifier())
                } else {
                    // TLS was requested but no certificate loaded, so there is no plaintext
                    // fallback and channel is left unchanged.
                    return@withContext false
                }
            } else {
                channelBuilder.usePlaintext()
            }
            
            channel = channelBuilder.build()
            true
        } catch (e: Exception) {
            channel = null
            false
        }
    }
    
    /**
     * 断开连接
     */
    suspend fun disconnect() = withContext(Dispatchers.IO) {
        try {
            channel?.apply {
                shutdown()
                try {
                    // Waits up to 5 seconds for in-flight calls. If they are still running, or the
                    // wait is interrupted, shutdownNow cancels them, and the interrupt flag is
                    // then restored.
                    if (!awaitTermination(5, TimeUnit.SECONDS)) {
                        shutdownNow()
                    }
                } catch (e: InterruptedException) {
                    shutdownNow()
                    Thread.currentThread().interrupt()
                }
            }
            // Skipped if a shutdown step throws, in which case the catch logs the error and
            // channel keeps its old reference.
            channel = null
            Log.d(TAG, "gRPC连接已关闭")
        } catch (e: Exception) {
            Log.e(TAG, "断开gRPC连接时出错", e)
        }
    }
    
    /**
     * 获取连接信息
     */
    fun getConnectionInfo(): String {
        return "gRPC://$host:$port (TLS: $useTls, Connected: $isConnected)"
    }
}

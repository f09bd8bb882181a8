/*
 * Finds a reachable gRPC server by decrypting a fixed list of domains, resolving them to IP
 * addresses through the DoH resolver, and probing each address with a plain TCP connect.
 * selectAvailableServer drives the steps in that order. It keeps the first working address, by
 * list order, in availableServer and lastDiscoveryTime. That state is reused for 30 seconds and
 * exposed through currentServer. clearCache and forceRefresh reset it.
 */
package com.quanonor.tvapp.api.grpc.discovery

import com.quanonor.tvapp.api.grpc.connection.BackendSetting
import crypto.StringDecryptor
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * gRPC 服务器发现器
 */
class GrpcServerDiscovery(private val dohResolver: DohResolver = DohResolver()) : GrpcServerSelector {
    
    companion object {
        // 域名解密数据
        private val ENCRYPTED_DOMAINS = listOf(
            "Gx8OCAZACAwZDgYNAQAFSBYN",
            "DQwMDRAKQQoOEB0dDAMCDFsNDA==", 
            "Gx8OCAZAXV5cAhhADAIC",
            "DQwMDRAKQV9cVREDQQ4ACw=="
        )
        
        /**
         * Every probe connects to this port on each resolved IP; the resolved addresses carry no
         * port of their own.
         */
        private const val GRPC_PORT = 9091 // gRPC 端口
        private const val CONNECTION_TIMEOUT = 5000 // 5 秒连接超时
        private const val TAG = "GrpcServerDiscovery"
    }
    
    /**
     * Written only after a successful discovery, and cleared only by clearCache, so a failed
     * discovery leaves the last success here and currentServer keeps returning it.
     */
    private var availableServer: String? = null
    private var lastDiscoveryTime = 0L
    private val cacheInterval = 30000L // 30 秒缓存
    
    /**
     * 解密域名，解密失败的域名被跳过
     */
    private fun decryptDomains(): List<String> {
        // Domains whose decryption throws are dropped, so the result can be shorter than the list
        // or empty.
        return ENCRYPTED_DOMAINS.mapNotNull { encrypted ->
            try {
                StringDecryptor.decrypt(encrypted)
            } catch (e: Exception) {
                null
            }
        }
    }
    
    /**
     * 将域名解析为 IP 地址（并行）
     */
    private suspend fun resolveDomainsToIPs(domains: List<String>): List<String> = withContext(Dispatchers.IO) {
        // The set removes IPs shared by several domains; mutableSetOf keeps insertion order, so
        // addresses stay grouped by domain order.
        val allIPs = mutableSetOf<String>()
        
        // 并行解析域名
        val resolutionJobs = domains.map { domain ->
            async {
                try {
                    val ips = dohResolver.resolve(domain)
                    // An empty answer and a resolver exception both add nothing; one failing
                    // domain does not stop the others.
                    if (ips.isNotEmpty()) {
                        ips
                    } else {
                        emptyList()
                    }
                } catch (e: Exception) {
                    emptyList()
                }
            }
        }
        
        // 等待所有解析完成
        resolutionJobs.forEach { job ->
            val ips = job.await()
            // Awaiting in domain order, not completion order, keeps the IP order deterministic for
            // the probing step.
            allIPs.addAll(ips)
        }
        
        val resultList = allIPs.toList()
        resultList
    }
    
    /**
     * 测试 gRPC 服务器连接
     */
    private suspend fun testGrpcConnection(ip: String): Boolean = withContext(Dispatchers.IO) {
        try {
            // The coroutine timeout and the socket connect timeout are both 5 seconds; whichever
            // fires first ends in false.
            withTimeout(5000) { // 5 秒总超时
                Socket().use { socket ->
                    socket.connect(InetSocketAddress(ip, GRPC_PORT), CONNECTION_TIMEOUT)
                    true
                }
            }
        } catch (e: Exception) {
            false
        }
    }
    
    /**
     * 并发测试多个 gRPC 服务器，按列表顺序返回第一个可用的
     */
    private suspend fun findWorkingGrpcServer(ips: List<String>): String? = withContext(Dispatchers.IO) {
        // 并发测试所有 IP
        val jobs = ips.map { ip ->
            async {
                // All probes start at once, so total wait is bounded by the slowest needed probe
                // rather than the sum.
                if (testGrpcConnection(ip)) {
                    ip
                } else {
                    null
                }
            }
        }
        
        // 按顺序等待结果，取第一个成功的
        try {
            // Results are awaited in list order, so an earlier IP wins even if a later one
            // connects sooner: with [A, B], B connecting at 100 ms and A at 300 ms, A is returned.
            jobs.forEach { job ->
                val result = job.await()
                if (result != null) {
                    // 取消其他任务
                    jobs.forEach { if (it != job) it.cancel() }
                    return@withContext result
                }
            }
            null
        } catch (e: Exception) {
            null
        }
    }
    
    /**
     * 清除缓存
     */
    override fun clearCache() {
        availableServer = null
        lastDiscoveryTime = 0L
    }
    
    /**
     * 强制刷新
     */
    override suspend fun forceRefresh(): String? {
        clearCache()
        return selectAvailableServer()
    }
    
    /**
     * 获取当前缓存的服务器
     */
    override val currentServer: String? get() = availableServer
    /**
     * Priority is the backend setting, then the cache, then a full discovery.
     */
    override suspend fun selectAvailableServer(): String? {
        // The backend setting names the server directly; discovery runs only without it.
        BackendSetting.host?.let { return it }
        val currentTime = System.currentTimeMillis()
        
        // 检查缓存
        if (availableServer != null && (currentTime - lastDiscoveryTime) < cacheInterval) {
            return availableServer
        }
        
        return try {
            // 1. 解密域名
            val domains = decryptDomains()
            if (domains.isEmpty()) {
                return null
            }
            
            // 2. 解析域名获取 IP
            val ips = resolveDomainsToIPs(domains)
            if (ips.isEmpty()) {
                return null
            }
            
            // 3. 并发测试找到可用的 gRPC 服务器
            val workingServer = findWorkingGrpcServer(ips)
            
            if (workingServer != null) {
                availableServer = workingServer
                // The stored time is taken before discovery began, so probing time counts against
                // the 30-second window.
                lastDiscoveryTime = currentTime
                workingServer
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
    
}

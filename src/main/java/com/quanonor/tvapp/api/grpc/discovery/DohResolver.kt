/*
 * Resolves a host name to IPv4 address strings from two ordered server lists: plain DNS servers
 * and DoH servers that return JSON answers over HTTPS. Each try method walks its list in order and
 * returns the first non-empty address list, or an empty list when no server yields addresses. The
 * query methods switch to the IO dispatcher because their lookups block, and they turn any
 * exception into an empty list. The HTTP client for DoH is created on first use and shared by all
 * later queries.
 */
package com.quanonor.tvapp.api.grpc.discovery

import java.net.Inet4Address
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * 域名解析器：先查传统 DNS 服务器，再查 DoH（DNS-over-HTTPS, JSON 格式）服务器，得到 IPv4 地址。
 * [SYSTEM_DNS] names the platform's own resolver.
 */
class DohResolver(
    private val dnsServers: List<String> = listOf(SYSTEM_DNS),
    private val dohServers: List<String> = emptyList()
) {
    companion object {
        /**
         * A sentinel server name meaning the platform resolver; queryDnsServer compares names
         * against it by string equality.
         */
        const val SYSTEM_DNS = "system"
    }

    /**
     * Only a DoH query creates the client; connects and reads both time out after 5 seconds.
     */
    private val httpClient by lazy {
        OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build()
    }

    suspend fun resolve(domain: String): List<String> = resolveDomain(domain)

    internal fun normalizeDomain(domain: String): String =
        domain.trim().lowercase().substringAfter("://").substringBefore('/').substringBefore(':').trimEnd('.')

    /**
     * The first component of each query result is ignored; an empty dnsServers list gives an empty
     * result at once.
     */
    internal suspend fun tryTraditionalDns(domain: String): List<String> {
        for (server in dnsServers) {
            val (_, ips) = queryTraditionalDns(server, domain)
            if (ips.isNotEmpty()) return ips
        }
        return emptyList()
    }

    internal suspend fun tryDohResolution(domain: String): List<String> {
        for (server in dohServers) {
            val (_, ips) = queryDohServer(server, domain)
            if (ips.isNotEmpty()) return ips
        }
        return emptyList()
    }

    /**
     * Any server other than SYSTEM_DNS yields nothing; the platform lookup keeps only IPv4
     * addresses and drops duplicates.
     */
    internal suspend fun queryDnsServer(dnsServer: String, domain: String): List<String> = withContext(Dispatchers.IO) {
        if (dnsServer != SYSTEM_DNS) return@withContext emptyList()
        try {
            InetAddress.getAllByName(domain).filterIsInstance<Inet4Address>().mapNotNull { it.hostAddress }.distinct()
        } catch (e: Exception) {
            emptyList()
        }
    }

    internal suspend fun queryDoH(dohServer: String, domain: String): List<String> = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder().url("$dohServer?name=$domain&type=A").header("accept", "application/dns-json").build()
            httpClient.newCall(request).execute().use { response ->
                val body = response.body?.string() ?: return@withContext emptyList()
                // A null body or a reply without an Answer array gives an empty list; only type 1
                // (A) entries are kept, and their data strings are returned.
                val answers = JSONObject(body).optJSONArray("Answer") ?: return@withContext emptyList()
                (0 until answers.length()).map { answers.getJSONObject(it) }.filter { it.optInt("type") == 1 }.map { it.getString("data") }
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
}

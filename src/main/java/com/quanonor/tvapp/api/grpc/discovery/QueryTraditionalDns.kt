/*
 * Asks one plain DNS server about a domain, giving up after five seconds.
 */
package com.quanonor.tvapp.api.grpc.discovery

import kotlinx.coroutines.withTimeoutOrNull

/**
 * 查询传统DNS服务器，超时返回空列表
 */
internal suspend fun DohResolver.queryTraditionalDns(dnsServer: String, domain: String): Pair<String, List<String>> {
    val result = withTimeoutOrNull(5000L) {
        queryDnsServer(dnsServer, domain)
    }

    // A null result, as from a timeout, becomes an empty list beside the server string.
    return Pair(dnsServer, result ?: emptyList())
}

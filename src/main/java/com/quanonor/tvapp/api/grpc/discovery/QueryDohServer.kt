/*
 * Asks one DoH server about a domain, giving up after eight seconds.
 */
package com.quanonor.tvapp.api.grpc.discovery

import kotlinx.coroutines.withTimeoutOrNull

/**
 * 查询单个DoH服务器，超时返回空列表
 */
internal suspend fun DohResolver.queryDohServer(dohServer: String, domain: String): Pair<String, List<String>> {
    val result = withTimeoutOrNull(8000L) {
        queryDoH(dohServer, domain)
    }

    // A null result, as from a timeout, becomes an empty list beside the server string.
    return Pair(dohServer, result ?: emptyList())
}

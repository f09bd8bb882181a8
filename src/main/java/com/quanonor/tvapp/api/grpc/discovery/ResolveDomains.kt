/*
 * Resolves domains one at a time through resolve, mapping each input string to its result list.
 */
package com.quanonor.tvapp.api.grpc.discovery

/**
 * 批量解析域名列表
 */
internal suspend fun DohResolver.resolveDomains(domains: List<String>): Map<String, List<String>> {
    val results = mutableMapOf<String, List<String>>()

    // 逐个串行解析
    for (domain in domains) {
        val ips = resolve(domain)
        // A repeated domain is resolved again and overwrites its earlier entry.
        results[domain] = ips
    }

    return results
}

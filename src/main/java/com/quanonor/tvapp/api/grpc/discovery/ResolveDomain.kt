/*
 * Resolves a domain by normalizing it, then trying plain DNS first and falling back to DoH only
 * when that returns nothing.
 */
package com.quanonor.tvapp.api.grpc.discovery

/**
 * 域名解析 - 优先使用传统 DNS，失败后使用 DoH
 */
internal suspend fun DohResolver.resolveDomain(domain: String): List<String> {
    return try {
        // 标准化域名
        val normalizedDomain = normalizeDomain(domain)

        // A blank normalized name skips both lookups.
        if (normalizedDomain.isBlank()) {
            return emptyList()
        }

        // 首先尝试传统 DNS
        val traditionalResults = tryTraditionalDns(normalizedDomain)
        if (traditionalResults.isNotEmpty()) {
            return traditionalResults
        }

        // 传统 DNS 失败，尝试 DoH
        val dohResults = tryDohResolution(normalizedDomain)
        if (dohResults.isNotEmpty()) {
            return dohResults
        }

        emptyList()
    } catch (e: Exception) {
        // An exception from any step, normalization included, is reported as an empty list, the
        // same as no answer.
        emptyList()
    }
}

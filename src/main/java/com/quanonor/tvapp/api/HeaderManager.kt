package com.quanonor.tvapp.api

import android.content.Context
import app.device.DeviceInfo

/**
 * HeaderManager - Provides common HTTP headers for API requests.
 *
 * Headers list:
 * - x-app-version: App version
 * - x-app-version-code: App version code
 * - x-device: Device fingerprint
 * - x-token / authorization: Authentication token
 * - x-timestamp: Request timestamp
 * - platform: "tv" (fixed value)
 */
class HeaderManager(
    private val context: Context,
    private val tokenProvider: () -> String? = { null }
) {

    companion object {
        private const val TAG = "HeaderManager"
    }

    /**
     * Get common HTTP headers.
     *
     * @return Common headers map
     */
    fun getCommonHeaders(): Map<String, String> {
        val headers = mutableMapOf<String, String>()

        // An exception stops filling; keys set before it are still returned, so device, timestamp
        // or token headers may be absent.
        try {
            // x-app-version: App version
            headers["x-app-version"] = DeviceInfo.getVersion()

            // x-app-version-code: App version code
            headers["x-app-version-code"] = DeviceInfo.getVersionCode().toString()

            // platform: Fixed value "tv"
            headers["platform"] = "tv"

            // x-device: Device fingerprint
            val deviceFingerprint = DeviceInfo.getDeviceFingerprint(context)
            headers["x-device"] = deviceFingerprint

            // x-timestamp: Request timestamp
            val timestamp = System.currentTimeMillis().toString()
            // Milliseconds since the epoch, a 13-digit decimal string, taken per call.
            headers["x-timestamp"] = timestamp

            // x-token: Authentication token
            val token = tokenProvider()
            // Both token headers are sent together or neither; null and blank tokens send none.
            if (!token.isNullOrBlank()) {
                headers["x-token"] = token
                // A token "abc" gives "Bearer abc".
                headers["authorization"] = "Bearer $token"
            }
            // Collect debug info for vital headers
            headers.forEach { (k, v) ->
                if (k == "x-token" || k == "authorization") {
                    val prefix = v.take(10)
                }
            }
        } catch (e: Exception) {
            // Ignore errors and return the headers collected so far
        }

        return headers
    }

    /**
     * Merge custom headers with common headers.
     * Custom headers override common headers if they have the same key.
     *
     * @param customHeaders Custom headers to merge
     * @return Merged headers map
     */
    fun mergeHeaders(customHeaders: Map<String, String> = emptyMap()): Map<String, String> {
        // Built fresh each time, so the timestamp reflects this merge.
        val commonHeaders = getCommonHeaders()

        // Right-hand entries win on equal keys, so a custom "platform" of "web" replaces "tv".
        return commonHeaders + customHeaders
    }
}

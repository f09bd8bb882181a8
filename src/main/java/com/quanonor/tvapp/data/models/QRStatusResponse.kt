/*
 * Holds the server's reply to a QR login status poll and decides whether it finished a login.
 */
package com.quanonor.tvapp.data.models

import kotlinx.serialization.Serializable

/// QR码状态响应
@Serializable
data class QRStatusResponse(
    val status: String, // "pending", "scanned", "confirmed", "success", "expired"
    val userInfo: UserInfo? = null,
    val token: String? = null,
    val message: String? = null
) {
    companion object {
        const val STATUS_PENDING = "pending"
        const val STATUS_SCANNED = "scanned"
        const val STATUS_CONFIRMED = "confirmed"
        const val STATUS_SUCCESS = "success"
        const val STATUS_EXPIRED = "expired"
    }

    /// 检查是否登录成功
    fun isLoginSuccess(): Boolean {
        // Confirmed and success both count, but only with userInfo and token present; a confirmed
        // reply missing its token returns false.
        return (status == STATUS_CONFIRMED || status == STATUS_SUCCESS) &&
               userInfo != null && token != null
    }
}

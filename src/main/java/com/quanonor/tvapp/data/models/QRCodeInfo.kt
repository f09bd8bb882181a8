/*
 * Holds a QR token, its Base64-encoded image, an expiry time and a check interval that defaults to
 * 3000.
 */
package com.quanonor.tvapp.data.models

import kotlinx.serialization.Serializable

@Serializable
data class QRCodeInfo(
    val qrToken: String,
    val qrCodeBase64: String,
    val expireTime: Long,
    val checkInterval: Int = 3000
)

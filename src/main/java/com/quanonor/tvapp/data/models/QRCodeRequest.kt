/*
 * Carries a device ID and a device name that defaults to "TV".
 */
package com.quanonor.tvapp.data.models

import kotlinx.serialization.Serializable

@Serializable
data class QRCodeRequest(
    val deviceId: String,
    val deviceName: String = "TV"
)

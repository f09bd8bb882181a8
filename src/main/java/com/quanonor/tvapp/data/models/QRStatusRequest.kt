package com.quanonor.tvapp.data.models

import kotlinx.serialization.Serializable

/// QR码状态查询请求
@Serializable
data class QRStatusRequest(
    val qrToken: String
)

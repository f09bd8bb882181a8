/*
 * Declares suspend calls for QR-code login, which generate a code from a request and check its
 * status by token, plus a call that fetches the user profile.
 */
package com.quanonor.tvapp.api.service

/**
 * 用户 API 服务接口
 */
interface UserApiService {
    suspend fun generateQRCode(qrCodeRequest: com.quanonor.tvapp.data.models.QRCodeRequest): com.quanonor.tvapp.data.models.ResultResponse<com.quanonor.tvapp.data.models.QRCodeInfo>

    suspend fun checkQRStatus(qrToken: String): com.quanonor.tvapp.data.models.ResultResponse<com.quanonor.tvapp.data.models.QRStatusResponse>

    suspend fun getProfile(): com.quanonor.tvapp.data.models.ResultResponse<com.quanonor.tvapp.data.models.UserInfo>
}

/*
 * Implements the user API over gRPC for a QR-code login flow and a profile fetch. Each call builds
 * a fresh stub from the connection manager's channel and runs the stub call on Dispatchers.IO.
 * Each successful result is wrapped with code 1. generateQRCode creates a login session and
 * returns its token with a QR image. checkQRStatus takes that token, maps the session state to a
 * status string and, once the session is approved or consumed, exchanges it for an access token
 * and user. Protobuf accounts and timestamps are converted to app models along the way.
 */
package com.quanonor.tvapp.api.grpc

import android.graphics.Bitmap
import android.util.Base64

import app.auth.DeviceInfo
import app.auth.EmptyMessage
import app.auth.LoginSessionState
import app.auth.LogoutRequest
import app.auth.TokenRequest
import app.auth.UserAccount
import app.auth.UserServiceStub

import com.google.protobuf.Timestamp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.quanonor.tvapp.api.grpc.connection.GrpcConnectionManager
import com.quanonor.tvapp.api.service.UserApiService
import com.quanonor.tvapp.data.models.QRCodeInfo
import com.quanonor.tvapp.data.models.QRCodeRequest
import com.quanonor.tvapp.data.models.QRStatusResponse
import com.quanonor.tvapp.data.models.ResultResponse
import com.quanonor.tvapp.data.models.UserIdentityInfo
import com.quanonor.tvapp.data.models.UserInfo

import io.grpc.Metadata

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GrpcUserApiService(
    private val connectionManager: GrpcConnectionManager
) : UserApiService {
    /**
     * No stub is cached, so every call, including the second call inside checkQRStatus, asks the
     * connection manager for its channel again.
     */
    private fun stub(): UserServiceStub =
        UserServiceStub(connectionManager.requireChannel())

    /**
     * Only successes pass through here; exceptions thrown by stub calls are not caught anywhere in
     * this class and propagate out of the suspend functions.
     */
    private fun <T> success(data: T, message: String = "OK"): ResultResponse<T> {
        return ResultResponse(code = 1, msg = message, data = data)
    }

    private fun UserAccount.toUserInfo(): UserInfo {
        return UserInfo(
            nickName = nickname,
            avatar = portrait,
            email = email,
            phone = phone,
            points = points,
            qq = qq,
            uid = id.toInt(),
            username = username,
            identities = identitiesList.map { identity ->
                UserIdentityInfo(
                    code = identity.code,
                    name = identity.name,
                    level = identity.level,
                    status = identity.status,
                    isPrimary = identity.isPrimary,
                    effectiveAt = identity.effectiveAt.toEpochMillis(),
                    expiresAt = identity.expiresAt.toEpochMillis()
                )
            }
        )
    }

    /**
     * A null receiver gives 0. Seconds are scaled to millis and sub-millisecond nanos are dropped,
     * so seconds=1 with nanos=500_000_000 gives 1500.
     */
    private fun Timestamp?.toEpochMillis(): Long {
        if (this == null) {
            return 0L
        }
        return seconds * 1000 + nanos / 1_000_000
    }

    /**
     * Width and height of 0 let the writer use the smallest matrix the code needs, so each QR
     * module becomes one pixel, with a one-module margin. Any failure returns null so the caller
     * can fall back.
     */
    private fun String.toQrBitmapDataUrl(): String? {
        return try {
            val hints = mapOf(EncodeHintType.MARGIN to 1)
            val bitMatrix = QRCodeWriter().encode(
                this,
                BarcodeFormat.QR_CODE,
                0,
                0,
                hints
            )
            val width = bitMatrix.width
            val height = bitMatrix.height
            val pixels = IntArray(width * height)
            // Pixels are stored row by row at y*width+x, matching the stride of width passed to
            // setPixels below.
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    val isBlack = bitMatrix.get(x, y)
                    pixels[offset + x] = if (isBlack) BLACK_PIXEL else WHITE_PIXEL
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            // NO_WRAP keeps the Base64 on one line so the data URL stays valid.
            ByteArrayOutputStream().use { output ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
                val pngBytes = output.toByteArray()
                "data:image/png;base64," + Base64.encodeToString(pngBytes, Base64.NO_WRAP)
            }
        } catch (_: Exception) {
            null
        }
    }

    override suspend fun checkQRStatus(qrToken: String): ResultResponse<QRStatusResponse> = withContext(Dispatchers.IO) {
        // The token is carried in a LogoutRequest, which is the message type getLoginSession takes
        // here.
        val request = LogoutRequest.newBuilder()
            .setToken(qrToken)
            .build()
        val userStub = stub()
        val sessionResponse = userStub.getLoginSession(request, Metadata())
        val session = sessionResponse.session
        // For example, APPROVED reports "confirmed" and REJECTED reports "expired". Any state not
        // listed, including unknown ones, reports "pending".
        val status = when (session.state) {
            LoginSessionState.LOGIN_SESSION_STATE_SCANNED -> "scanned"
            LoginSessionState.LOGIN_SESSION_STATE_APPROVED -> "confirmed"
            LoginSessionState.LOGIN_SESSION_STATE_CONSUMED -> "success"
            LoginSessionState.LOGIN_SESSION_STATE_REJECTED -> "expired"
            else -> "pending"
        }
        var userInfo: UserInfo? = null
        var token: String? = null
        // The exchange runs on every call that sees APPROVED or CONSUMED, not just the first.
        // Token and user stay null otherwise.
        if (session.state == LoginSessionState.LOGIN_SESSION_STATE_APPROVED ||
            session.state == LoginSessionState.LOGIN_SESSION_STATE_CONSUMED) {
            val tokenRequest = TokenRequest.newBuilder()
                .setToken(qrToken)
                .build()
            val loginResponse = stub().exchangeLoginSession(tokenRequest, Metadata())
            token = loginResponse.tokens.accessToken
            userInfo = loginResponse.user.toUserInfo()
        }
        // message carries the raw enum name, such as LOGIN_SESSION_STATE_SCANNED, alongside the
        // simplified status.
        success(
            QRStatusResponse(
                status = status,
                userInfo = userInfo,
                token = token,
                message = session.state.name
            )
        )
    }

    override suspend fun generateQRCode(qrCodeRequest: QRCodeRequest): ResultResponse<QRCodeInfo> = withContext(Dispatchers.IO) {
        // deviceName is passed as the numeric device-type value, not as a name string.
        val deviceInfo = DeviceInfo.newBuilder()
            .setDeviceTypeValue(qrCodeRequest.deviceName)
            .setDeviceId(qrCodeRequest.deviceId)
            .build()
        val userStub = stub()
        val sessionResponse = userStub.createLoginSession(deviceInfo, Metadata())
        val session = sessionResponse.session
        val metadata = session.metadata
        // The first key present wins, in the order qr_data_url, qr_link, qr_url. A found value
        // that is not a data URL is ignored.
        val linkedUrl = metadata["qr_data_url"]
            ?: metadata["qr_link"]
            ?: metadata["qr_url"]
        // Only an inline data URL is used as is; otherwise the QR image is rendered locally
        val qrImageUrl = if (linkedUrl != null && linkedUrl.startsWith("data:")) {
            linkedUrl
        } else {
            // Server-supplied qr_text takes precedence; otherwise the QR encodes "login-session:"
            // followed by the session token.
            val qrContent = metadata["qr_text"] ?: ("login-session:" + session.token)
            // If rendering fails, qrCodeBase64 holds the raw token in Base64 (DEFAULT, so with line
            // breaks), not an image data URL.
            qrContent.toQrBitmapDataUrl()
                ?: Base64.encodeToString(session.token.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        }
        // expireTime is 0 when the session has no expiry timestamp; checkInterval is always the
        // fixed value 3000.
        val qrInfo = QRCodeInfo(
            qrToken = session.token,
            qrCodeBase64 = qrImageUrl,
            expireTime = session.expiresAt.toEpochMillis(),
            checkInterval = 3000
        )
        success(qrInfo)
    }

    override suspend fun getProfile(): ResultResponse<UserInfo> = withContext(Dispatchers.IO) {
        val response = stub().getProfile(EmptyMessage.getDefaultInstance(), Metadata())
        success(response.user.toUserInfo())
    }

    companion object {
        /**
         * The ARGB literals exceed Int range as Longs, so toInt keeps their bit patterns as opaque
         * black and white.
         */
        private const val BLACK_PIXEL = 0xFF000000.toInt()
        private const val WHITE_PIXEL = 0xFFFFFFFF.toInt()
    }
}

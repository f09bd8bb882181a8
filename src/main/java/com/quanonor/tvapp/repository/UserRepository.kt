/*
 * Keeps a TV device's login token in private SharedPreferences and provides QR-code login, profile
 * fetching and periodic profile refresh. generateQRCode sends the ANDROID_ID-based device id, and
 * checkQRStatus stores the token once a poll reports success. clearUserToken removes the token,
 * its save time and the cached profile, then signals authInvalidations. getProfile emits to
 * profileUpdates only when the token is unchanged across the request. startProfileRefreshWork
 * schedules UserProfileRefreshWorker every 30 minutes under one unique work name, and
 * stopProfileRefreshWork cancels it.
 */
package com.quanonor.tvapp.repository

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.quanonor.tvapp.api.service.UserApiService
import com.quanonor.tvapp.data.models.QRCodeInfo
import com.quanonor.tvapp.data.models.QRCodeRequest
import com.quanonor.tvapp.data.models.QRStatusResponse
import com.quanonor.tvapp.data.models.ResultResponse
import com.quanonor.tvapp.data.models.UserInfo
import com.quanonor.tvapp.utils.UserProfileRefreshWorker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class UserRepository(
    private val userApiService: UserApiService,
    private val context: Context
) {
    companion object {
        private const val TAG = "UserRepository"
        private const val PREF_NAME = "user_prefs"
        private const val KEY_USER_TOKEN = "user_token"
        private const val KEY_TOKEN_SAVE_TIME = "token_save_time"
        private const val KEY_USER_INFO_CACHE = "user_info_cache"
        private const val PROFILE_REFRESH_WORK_NAME = "user_profile_refresh_work"
        private const val PROFILE_REFRESH_INTERVAL_MINUTES = 30L
    }

    /**
     * Falls back to "unknown_device" when the setting is null or the lookup throws, so the QR
     * request always gets a non-null id.
     */
    private fun getDeviceId(): String {
        return try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                ?: "unknown_device"
        } catch (e: Exception) {
            "unknown_device"
        }
    }

    private val sharedPrefs: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    /**
     * There is no replay, so values emitted while nobody collects are lost. The one-slot buffer
     * lets non-suspending tryEmit hand a value to a slow collector; if that slot is still full,
     * tryEmit returns false and the value is dropped.
     */
    private val _authInvalidations = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val authInvalidations: SharedFlow<Unit> = _authInvalidations.asSharedFlow()
    private val _profileUpdates = MutableSharedFlow<UserInfo>(extraBufferCapacity = 1)
    val profileUpdates: SharedFlow<UserInfo> = _profileUpdates.asSharedFlow()
    private val workManager = WorkManager.getInstance(context)

    /**
     * 保存用户Token到本地存储
     */
    private fun saveUserToken(token: String) {
        val currentTime = System.currentTimeMillis()
        
        val editor = sharedPrefs.edit()
        editor.putString(KEY_USER_TOKEN, token)
        editor.putLong(KEY_TOKEN_SAVE_TIME, currentTime)
        editor.commit() // 使用commit()而不是apply()来确保同步写入
        
        // 验证token是否保存成功
        val savedToken = sharedPrefs.getString(KEY_USER_TOKEN, null)
        val savedTime = sharedPrefs.getLong(KEY_TOKEN_SAVE_TIME, 0L)
    }

    /**
     * 获取保存的用户Token
     */
    fun getUserToken(): String? {
        val token = sharedPrefs.getString(KEY_USER_TOKEN, null)
        return token
    }

    /**
     * 获取Token保存时间
     */
    fun getTokenSaveTime(): Long {
        return sharedPrefs.getLong(KEY_TOKEN_SAVE_TIME, 0L)
    }

    /**
     * 检查用户是否已登录
     */
    fun isUserLoggedIn(): Boolean {
        val token = getUserToken()
        // A blank stored string counts as logged out, the same as a missing key.
        val hasToken = token != null && token.isNotBlank()

        return hasToken
    }

    /**
     * 清除用户Token
     */
    fun clearUserToken() {
        val saveTime = getTokenSaveTimeString()
        
        // The cached profile is removed together with the token. apply writes to disk
        // asynchronously, but the in-memory prefs change at once, so listeners of the emission
        // below already read the logged-out state.
        sharedPrefs.edit().remove(KEY_USER_TOKEN).remove(KEY_TOKEN_SAVE_TIME).remove(KEY_USER_INFO_CACHE).apply()
        _authInvalidations.tryEmit(Unit)
    }

    /**
     * 调试SharedPreferences状态
     */
    fun debugTokenStorage() {
        try {
            val currentToken = getUserToken()
            val saveTime = getTokenSaveTime()
            val isLoggedIn = isUserLoggedIn()

            // 测试写入
            val testToken = "test_token_${System.currentTimeMillis()}"
            
            // Overwrites the real token with a timestamped test value. The restore below saves the
            // old token again with a new save time, or, when there was none, clears all keys and
            // fires authInvalidations.
            saveUserToken(testToken)
            
            // 验证写入
            val verifyToken = getUserToken()
            
            // 恢复原token
            if (currentToken != null) {
                saveUserToken(currentToken)
            } else {
                clearUserToken()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 生成二维码
     */
    suspend fun generateQRCode(): ResultResponse<QRCodeInfo> {
        val deviceId = getDeviceId()
        val request = QRCodeRequest(deviceId = deviceId, deviceName = "TV")
        return userApiService.generateQRCode(request)
    }

    /**
     * 获取登录状态
     */
    suspend fun checkQRStatus(qrToken: String): ResultResponse<QRStatusResponse> {
        val response = userApiService.checkQRStatus(qrToken)

        // 检查是否登录成功并保存token
        if (response.data.isLoginSuccess() && response.data.token != null) {
            val token = response.data.token!!
            
            saveUserToken(token)
            
            // 验证保存是否成功
            val savedToken = getUserToken()
        }

        return response
    }

    /**
     * 启动定时获取用户信息，30 分钟一次，网络连接状态下
     */
    fun startProfileRefreshWork() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // 30 minutes is above WorkManager's 15-minute minimum for periodic work. The network
        // constraint holds each run until the device is connected, and failed runs retry with a
        // linear backoff starting at 10 seconds.
        val periodicWork = PeriodicWorkRequestBuilder<UserProfileRefreshWorker>(
            PROFILE_REFRESH_INTERVAL_MINUTES,
            TimeUnit.MINUTES
        )
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                10000L, // 10秒
                TimeUnit.MILLISECONDS
            )
            .build()

        // KEEP leaves an already scheduled job and its timing in place on repeated calls instead
        // of replacing it.
        workManager.enqueueUniquePeriodicWork(
            PROFILE_REFRESH_WORK_NAME,
            ExistingPeriodicWorkPolicy.KEEP,
            periodicWork
        )

    }

    /**
     * 停止定时获取用户信息
     */
    fun stopProfileRefreshWork() {
        workManager.cancelUniqueWork(PROFILE_REFRESH_WORK_NAME)
    }

    /**
     * 获取用户信息
     */
    suspend fun getProfile(): ResultResponse<UserInfo> {
        val token = getUserToken()
        // Throws instead of returning an error response, so callers must handle
        // IllegalStateException when logged out.
        if (token.isNullOrBlank()) {
            throw IllegalStateException("用户未登录，无法获取个人资料")
        }

        val response = userApiService.getProfile()
        val currentToken = getUserToken()
        // Comparing the token before and after the call drops a profile that arrives after logout
        // or an account switch. For example, if clearUserToken runs during the request,
        // currentToken is null and nothing is emitted.
        if ((response.code == 1 || response.code == 200) && token == currentToken) {
            _profileUpdates.tryEmit(response.data)
        }
        return response
    }

    /**
     * 获取Token保存时间的可读字符串
     */
    fun getTokenSaveTimeString(): String {
        val saveTime = getTokenSaveTime()
        // A save time of 0 means no token is stored, because clearUserToken removes the key and
        // the read then defaults to 0.
        return if (saveTime > 0) {
            val sdf = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
            sdf.format(java.util.Date(saveTime))
        } else {
            "未知"
        }
    }
}

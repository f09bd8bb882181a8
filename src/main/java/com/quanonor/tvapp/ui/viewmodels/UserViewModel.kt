/*
 * Holds the account screen's state in one StateFlow: login status, the QR-code login flow with its
 * polling loop, VIP level and expiry, and history-sync messages. Construction checks the stored
 * login and starts collectors on the repositories' sync, auth-invalidation and profile-update
 * flows, so outside events keep the state current. QR login runs startQRLogin, then
 * generateQRCode, then startQRStatusCheck, and the poll stops on success, expiry, an unknown
 * status or an error. A profile from getProfile, from a QR success or from profileUpdates passes
 * through buildUser and resolveVipInfo before it becomes LoggedIn. Every write copies the current
 * state, so fields set by other coroutines are kept.
 */
package com.quanonor.tvapp.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanonor.tvapp.data.models.HistoryItem
import com.quanonor.tvapp.data.models.LoginState
import com.quanonor.tvapp.data.models.User
import com.quanonor.tvapp.data.models.UserInfo
import com.quanonor.tvapp.data.models.VipLevel
import com.quanonor.tvapp.repository.HistoryRepository
import com.quanonor.tvapp.repository.UserRepository
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * All coroutines started here run in viewModelScope and end when the ViewModel is cleared.
 */
class UserViewModel(
    private val userRepository: UserRepository,
    private val historyRepository: HistoryRepository
) : ViewModel() {
    
    /**
     * Each write is a read-then-copy of the current value, and only the named fields are replaced.
     */
    private val _uiState = MutableStateFlow(UserUiState())
    val uiState: StateFlow<UserUiState> = _uiState.asStateFlow()
    
    /**
     * Only one poll should run at a time. The job is cancelled before a new poll starts, and also
     * in stopQRLogin, refreshQRCode, logout and onCleared.
     */
    private var qrCheckJob: Job? = null
    
    // 实例标识
    private val instanceId = Random.nextInt(1000, 9999)
    
    companion object {
        private const val TAG = "UserViewModel"
        // The delay comes before each request, so the first status check runs 3 s after the code
        // is shown.
        private const val QR_CHECK_INTERVAL = 3000L // 3秒检查一次
    }
    
    init {
        checkLoginStatus()
        observeHistorySyncStatus()
        observeAuthInvalidations()
        observeProfileUpdates()
    }

    /**
     * The values from getUserToken and getTokenSaveTimeString are not used. Login is judged by the
     * repository's stored token, not by the UI state, which starts out not logged in.
     */
    private fun checkLoginStatus() {
        userRepository.getUserToken()
        userRepository.getTokenSaveTimeString()
        
        val isLoggedIn = userRepository.isUserLoggedIn()
        
        if (isLoggedIn) {
            userRepository.startProfileRefreshWork()
            getUserProfile()
        }
    }
    
    private fun getUserProfile() {
        viewModelScope.launch {
            try {
                // refreshUserProfile reads this flag to avoid starting a second fetch while one is
                // running.
                _uiState.value = _uiState.value.copy(isLoadingUserProfile = true)
        
                userRepository.getTokenSaveTimeString()

                // 先检查token
                val response = userRepository.getProfile()
        
                // Both 1 and 200 count as success codes here, as they do in the QR calls.
                if (response.code == 1 || response.code == 200) {
                    // Login is checked again after the request returns, because the token may have
                    // been cleared while it was running. In that case only the loading flag is
                    // reset and loginState is left unchanged.
                    if (userRepository.isUserLoggedIn()) {
                        val userInfo = response.data
                        val user = buildUser(userInfo)
                        _uiState.value = _uiState.value.copy(
                            loginState = LoginState.LoggedIn(user),
                            isLoadingUserProfile = false
                        )
                        
                        // 启动历史记录同步
                        startHistorySync()
                        // The refresh work is scheduled again even when checkLoginStatus already
                        // started it.
                        userRepository.startProfileRefreshWork()
                        return@launch
                    } else {
                        _uiState.value = _uiState.value.copy(isLoadingUserProfile = false)
                        return@launch
                    }
                } else {
                    // A non-success code removes the stored token, so later repository login
                    // checks return false.
                    userRepository.clearUserToken()
                    _uiState.value = _uiState.value.copy(
                        loginState = LoginState.NotLoggedIn,
                        isLoadingUserProfile = false
                    )
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that leaving the screen is not treated as a failed
                // login that clears the token.
                throw e
            } catch (e: Exception) {
                // Any other failure, such as a network error, also clears the token and shows the
                // user as logged out.
                userRepository.clearUserToken()
                _uiState.value = _uiState.value.copy(
                    loginState = LoginState.NotLoggedIn,
                    isLoadingUserProfile = false
                )
            }
        }

    }

    private fun observeAuthInvalidations() {
        viewModelScope.launch {
            // Each emission resets login and sync fields and stops the refresh work. The token
            // itself is not cleared in this collector.
            userRepository.authInvalidations.collect {
                _uiState.value = _uiState.value.copy(
                    loginState = LoginState.NotLoggedIn,
                    isLoadingUserProfile = false,
                    isSyncingHistory = false,
                    syncMessage = null
                )
                userRepository.stopProfileRefreshWork()
            }
        }
    }
    
    /**
     * 生成二维码
     */
    private fun generateQRCode() {
        viewModelScope.launch {
            try {
                _uiState.value = _uiState.value.copy(
                    isGeneratingQR = true,
                    qrError = null
                )
                
                val response = userRepository.generateQRCode()
                
                if (response.code == 1 || response.code == 200) {
                    _uiState.value = _uiState.value.copy(
                        qrLoginInfo = response.data,
                        qrLoginStatus = "pending",
                        isGeneratingQR = false
                    )
                    
                    // 开始检查扫码状态
                    startQRStatusCheck(response.data.qrToken)
                } else {
                    _uiState.value = _uiState.value.copy(
                        qrError = response.msg,
                        isGeneratingQR = false
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    qrError = "生成二维码失败: ${e.message}",
                    isGeneratingQR = false
                )
            }
        }
    }
    
    /**
     * 检查二维码扫码状态
     */
    private fun startQRStatusCheck(qrToken: String) {
        // Cancelling first prevents two loops from polling different tokens and overwriting each
        // other's status.
        qrCheckJob?.cancel()
        qrCheckJob = viewModelScope.launch {
            // The condition is checked again on every pass. stopQRLogin clearing isQRLoginActive
            // ends the loop, and so does a status outside these three, such as "success" without a
            // completed login.
            while (_uiState.value.isQRLoginActive && 
                   _uiState.value.qrLoginStatus in listOf("pending", "scanned", "confirmed")) {
                
                try {
                    delay(QR_CHECK_INTERVAL)
                    
                    val response = userRepository.checkQRStatus(qrToken)
                    
                    if ((response.code == 1 || response.code == 200)) {
                        val statusData = response.data
                        
                        // The status is written before branching, so the UI shows "scanned" or
                        // "expired" even when the loop then stops.
                        _uiState.value = _uiState.value.copy(
                            qrLoginStatus = statusData.status
                        )
                        
                        when (statusData.status) {
                            "success", "confirmed" -> {
                                // If isLoginSuccess is true but userInfo is null, the loop stops
                                // without changing loginState. If it is false under "confirmed",
                                // polling goes on because "confirmed" stays in the loop's list.
                                if (statusData.isLoginSuccess()) {
                                    statusData.userInfo?.let { userInfo ->
                                        val user = buildUser(userInfo)
                                        _uiState.value = _uiState.value.copy(
                                            loginState = LoginState.LoggedIn(user),
                                            isQRLoginActive = false
                                        )
                                        
                                        // 登录成功后启动历史记录同步
                                        startHistorySync()

                                        userRepository.startProfileRefreshWork()
                                    }
                                    break
                                }
                            }
                            "expired" -> {
                                // Only the status "expired" is recorded. isQRLoginActive stays
                                // true, so a new code has to come from refreshQRCode.
                                break
                            }
                            "pending" -> {
                            }
                            "scanned" -> {
                            }
                            else -> {
                                // Any status not listed ends polling and is shown as an error.
                                _uiState.value = _uiState.value.copy(
                                    qrError = "未知状态: ${statusData.status}"
                                )
                                break
                            }
                        }
                    } else {
                        // A non-success response ends polling and shows the server message.
                        _uiState.value = _uiState.value.copy(
                            qrError = response.msg
                        )
                        break
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    _uiState.value = _uiState.value.copy(
                        qrError = "检查登录状态失败: ${e.message}"
                    )
                    break
                }
            }
        }
    }
    
    /**
     * 手动同步历史记录
     */
    fun syncHistoryManually() {
        // Login is read from the UI state here, not from the repository's token.
        if (!isUserLoggedIn()) {
            _uiState.value = _uiState.value.copy(
                syncMessage = "请先登录后再同步历史记录"
            )
            return
        }
        
        // This flag comes from the repository's isSyncing flow, so it blocks a second request only
        // once the repository reports that a sync is running.
        if (_uiState.value.isSyncingHistory) {
            return
        }
        
        viewModelScope.launch {
            try {
                _uiState.value = _uiState.value.copy(syncMessage = "正在同步...")
                
                // 使用 isLoggedIn=true 强制同步
                historyRepository.startSyncHistories(isLoggedIn = true)
                
                // The completion text is set once startSyncHistories returns, then cleared 3 s
                // later.
                _uiState.value = _uiState.value.copy(syncMessage = "手动同步完成")
                
                // 3秒后清除消息
                delay(3000)
                _uiState.value = _uiState.value.copy(syncMessage = null)
                
            } catch (e: Exception) {
                // The error text stays for 5 s. clearSyncMessage can remove it sooner.
                _uiState.value = _uiState.value.copy(syncMessage = "同步失败: ${e.message}")
                
                // 5秒后清除错误消息
                delay(5000)
                _uiState.value = _uiState.value.copy(syncMessage = null)
            }
        }
    }
    
    /**
     * 开始历史记录同步
     */
    private fun startHistorySync() {
        // Callers must set LoggedIn before calling this, or it does nothing. Both callers do so.
        if (isUserLoggedIn()) {
            viewModelScope.launch {
                try {
                    // Any old message is cleared first, so the collector in
                    // observeHistorySyncStatus may update lastSyncTime while no message shows.
                    _uiState.value = _uiState.value.copy(syncMessage = null)
                    
                    historyRepository.startSyncHistories(isLoggedIn = true)
                    
                    _uiState.value = _uiState.value.copy(syncMessage = "历史记录同步成功")
                    
                    delay(3000)
                    _uiState.value = _uiState.value.copy(syncMessage = null)
                } catch (e: Exception) {
                    _uiState.value = _uiState.value.copy(syncMessage = "同步失败: ${e.message}")
                    delay(5000)
                    _uiState.value = _uiState.value.copy(syncMessage = null)
                }
            }
        }
    }
    
    /**
     * Stores a fixed text rather than a timestamp, so the display does not show how old the sync
     * is.
     */
    private fun updateLastSyncTimeDisplay() {
        _uiState.value = _uiState.value.copy(
            lastSyncTime = "刚刚同步"
        )
    }
    
    /**
     * 观察历史记录同步状态
     */
    private fun observeHistorySyncStatus() {
        viewModelScope.launch {
            historyRepository.isSyncing.collect { isSyncing ->
                _uiState.value = _uiState.value.copy(
                    isSyncingHistory = isSyncing
                )
                
                // When a sync ends while a success or failure message shows, this collector does
                // not update lastSyncTime.
                if (!isSyncing && _uiState.value.syncMessage == null) {
                    // 同步结束且没有同步消息时，更新最后同步时间显示
                    updateLastSyncTimeDisplay()
                }
            }
        }
    }

    private fun observeProfileUpdates() {
        viewModelScope.launch {
            userRepository.profileUpdates.collect { profile ->
                if (!userRepository.isUserLoggedIn()) {
                    return@collect
                }
                val user = buildUser(profile)
                _uiState.value = _uiState.value.copy(
                    loginState = LoginState.LoggedIn(user)
                )
            }
        }
    }

    /**
     * Null fields become empty strings, and uid is turned into text.
     */
    private fun buildUser(userInfo: UserInfo): User {
        val (vipLevel, vipExpireTime) = resolveVipInfo(userInfo)
        return User(
            id = userInfo.uid?.toString() ?: "",
            username = userInfo.username ?: "",
            nickname = userInfo.nickName ?: "",
            avatar = userInfo.avatar ?: "",
            vipLevel = vipLevel,
            vipExpireTime = vipExpireTime
        )
    }

    /**
     * Filters out identities that are disabled, not VIP, not yet active or expired, then ranks the
     * rest by level, then expiry, then isPrimary. Example: a VIP expiring in 10 days and an SVIP
     * with expiresAt 0 give SVIP with Long.MAX_VALUE. Two VIPs with equal expiry give the primary
     * one.
     */
    private fun resolveVipInfo(userInfo: UserInfo): Pair<VipLevel, Long> {
        val identities = userInfo.identities
        if (identities.isEmpty()) {
            return VipLevel.FREE to 0L
        }

        val now = System.currentTimeMillis()
        val candidates = identities
            .mapNotNull { identity ->
                val code = identity.code.lowercase(Locale.ROOT)
                val name = identity.name.lowercase(Locale.ROOT)
                val status = identity.status.lowercase(Locale.ROOT)
                // A blank status is accepted, as is one of the three listed words in any case.
                val isAccountOk = status.isBlank() || status in setOf("active", "enabled", "valid")
                if (!isAccountOk) return@mapNotNull null

                // Any SVIP match also counts as VIP, so the level check below tests SVIP first.
                val isSvip = code.contains("svip") || name.contains("svip") || name.contains("超级")
                val isVip = isSvip || code.contains("vip") || name.contains("vip") || name.contains("会员")
                if (!isVip) return@mapNotNull null

                // 状态为空时，生效时间未到的身份不计入
                if (status.isBlank() && identity.effectiveAt > 0L && identity.effectiveAt > now) {
                    return@mapNotNull null
                }

                val expiresAt = identity.expiresAt
                // Only values from 1 to now count as expired. 0 means no expiry, and a negative
                // value is kept as it is.
                val isExpired = expiresAt in 1..now
                if (isExpired) return@mapNotNull null

                // Long.MAX_VALUE is the marker that isVipUser and getVipExpireDescription read as
                // a permanent membership.
                val normalizedExpire = if (expiresAt == 0L) Long.MAX_VALUE else expiresAt
                val level = when {
                    isSvip -> VipLevel.SVIP
                    isVip -> VipLevel.VIP
                    else -> VipLevel.FREE
                }

                Triple(level, normalizedExpire, identity.isPrimary)
            }

        if (candidates.isEmpty()) {
            return VipLevel.FREE to 0L
        }

        // Level weights are 2 for SVIP, 1 for VIP and 0 for others. Ties go to the later expiry,
        // then to a primary identity, since true sorts above false.
        val winner = candidates.maxWithOrNull(
            compareBy<Triple<VipLevel, Long, Boolean>>({ triple ->
                when (triple.first) {
                    VipLevel.SVIP -> 2
                    VipLevel.VIP -> 1
                    else -> 0
                }
            }).thenBy { triple -> triple.second }
                .thenBy { triple -> triple.third }
        ) ?: return VipLevel.FREE to 0L

        return winner.first to winner.second
    }
    
    /**
     * 停止扫码登录流程
     */
    fun stopQRLogin() {
        qrCheckJob?.cancel()
        // Status goes back to "pending" so the next poll's loop condition can pass.
        _uiState.value = _uiState.value.copy(
            isQRLoginActive = false,
            qrLoginInfo = null,
            qrLoginStatus = "pending",
            qrError = null
        )
    }
    
    /**
     * 开始扫码登录流程
     */
    fun startQRLogin() {
        // The flag must be set before generateQRCode, or the poll it starts would exit at once.
        _uiState.value = _uiState.value.copy(isQRLoginActive = true)
        generateQRCode()
    }
    
    private fun isUserLoggedIn(): Boolean {
        // This can differ from the repository's isUserLoggedIn, for example after an auth
        // invalidation or before getProfile finishes.
        return _uiState.value.loginState is LoginState.LoggedIn
    }
    
    /**
     * 获取当前用户
     */
    fun getCurrentUser(): User? {
        val loginState = _uiState.value.loginState
        return if (loginState is LoginState.LoggedIn) loginState.user else null
    }
    
    /**
     * 获取历史记录数量
     */
    fun getHistoryCount(): Int {
        return historyRepository.getLocalHistories().size
    }
    
    /**
     * 获取最近的历史记录
     */
    fun getRecentHistories(limit: Int = 5): List<HistoryItem> {
        // Newest entries come first. A limit above the size returns all entries, and a negative
        // limit makes take throw IllegalArgumentException.
        return historyRepository.getLocalHistories().sortedByDescending { it.lastWatchTime }.take(limit)
    }
    
    /**
     * 获取用户统计信息
     */
    fun getUserStats(): Map<String, Any> {
        val user = getCurrentUser()
        val historyCount = getHistoryCount()
        val recentHistories = getRecentHistories(3)
        val syncTime = _uiState.value.lastSyncTime
        
        // When logged out, default texts are used, and isVip and vipExpireDesc come out false and
        // "".
        return mapOf(
            "username" to (user?.username ?: "未登录"),
            "nickname" to (user?.nickname ?: ""),
            "avatar" to (user?.avatar ?: ""),
            "vipLevel" to (user?.vipLevel?.name ?: "FREE"),
            "isVip" to isVipUser(),
            "vipExpireDesc" to getVipExpireDescription(),
            "historyCount" to historyCount,
            "recentHistoriesCount" to recentHistories.size,
            "lastSyncTime" to (syncTime ?: "未同步"),
            "isSyncing" to _uiState.value.isSyncingHistory
        )
    }
    
    /**
     * 检查是否为VIP用户
     */
    fun isVipUser(): Boolean {
        val user = getCurrentUser()
        val expireTime = user?.vipExpireTime ?: 0L
        // With no user, null differs from FREE, but expireTime is 0, which is not later than now,
        // so the result is false.
        return user?.vipLevel != VipLevel.FREE &&
                (expireTime == Long.MAX_VALUE || expireTime > System.currentTimeMillis())
    }
    
    /**
     * 获取VIP到期描述
     */
    fun getVipExpireDescription(): String {
        val user = getCurrentUser()
        if (user == null) return ""
        
        if (user.vipLevel == VipLevel.FREE) return "非会员用户"
        
        val expireTime = user.vipExpireTime
        if (expireTime == Long.MAX_VALUE) return "永久会员"
        
        val currentTime = System.currentTimeMillis()
        val remainingTime = expireTime - currentTime
        // Integer division drops partial days. 36 h left gives 1, so "即将过期：剩余1天". 20 h left gives
        // 0, so "今日过期".
        val remainingDays = remainingTime / (24 * 60 * 60 * 1000)
        
        return when {
            remainingTime <= 0 -> "会员已过期"
            remainingDays > 30 -> "会员有效期：${remainingDays}天"
            remainingDays > 0 -> "会员即将过期：剩余${remainingDays}天"
            else -> "会员今日过期"
        }
    }
    
    /**
     * 退出登录
     */
    fun logout() {
        // 取消正在进行的二维码检查
        qrCheckJob?.cancel()
        
        userRepository.clearUserToken()
        userRepository.stopProfileRefreshWork()
        
        _uiState.value = _uiState.value.copy(
            loginState = LoginState.NotLoggedIn,
            qrLoginInfo = null,
            qrLoginStatus = "pending",
            isSyncingHistory = false,
            syncMessage = null,
            lastSyncTime = null
        )
    }
    
    /**
     * 清除同步消息
     */
    fun clearSyncMessage() {
        _uiState.value = _uiState.value.copy(syncMessage = null)
    }
    
    /**
     * 刷新用户信息
     */
    fun refreshUserProfile() {
        // Skipped while a fetch is running, and when no token is stored.
        if (_uiState.value.isLoadingUserProfile) return
        
        if (userRepository.isUserLoggedIn()) {
            getUserProfile()
        }
    }
    
    /**
     * 刷新二维码
     */
    fun refreshQRCode() {
        // 停止当前的检查
        qrCheckJob?.cancel()
        // 生成新二维码
        generateQRCode()
    }
    
    /**
     * 清除本地历史记录
     */
    private fun clearLocalHistoryOnLogout() {
        viewModelScope.launch {
            // Failures while clearing are caught and ignored, and nothing is reported to the
            // state.
            try {
                historyRepository.clearHistories()
            } catch (e: Exception) {
            }
        }
    }
    
    /**
     * 调试：检查token缓存状态
     */
    fun debugTokenCache() {
        userRepository.debugTokenStorage()
    }
    
    override fun onCleared() {
        super.onCleared()
        // viewModelScope is cancelled by the framework as well, so this only makes sure the poll
        // stops.
        qrCheckJob?.cancel()
    }
}

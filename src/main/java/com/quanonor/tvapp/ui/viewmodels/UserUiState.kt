package com.quanonor.tvapp.ui.viewmodels

import com.quanonor.tvapp.data.models.LoginState
import com.quanonor.tvapp.data.models.QRCodeInfo

/**
 * 用户登录UI状态
 * 用于管理QR登录、用户信息等UI状态
 */
data class UserUiState(
    val loginState: LoginState = LoginState.NotLoggedIn,
    val qrLoginInfo: QRCodeInfo? = null,                      // QR码登录信息
    val qrLoginStatus: String = "pending",                   // QR码登录状态
    val isQRLoginActive: Boolean = false,                    // QR登录流程是否激活
    val isGeneratingQR: Boolean = false,                      // 是否正在生成QR码
    val qrError: String? = null,
    val isLoadingUserProfile: Boolean = false,                // 是否正在加载用户资料
    val isSyncingHistory: Boolean = false,                   // 是否正在同步观看历史
    val syncMessage: String? = null,                          // 同步状态消息
    val lastSyncTime: String? = null                          // 上次同步时间
)

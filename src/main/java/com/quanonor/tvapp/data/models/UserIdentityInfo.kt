package com.quanonor.tvapp.data.models

import kotlinx.serialization.Serializable

/**
 * 用户身份信息数据类
 */
@Serializable
data class UserIdentityInfo(
    val code: String = "",           // 身份代码
    val name: String = "",           // 身份名称
    val level: Int = 0,              // 等级
    val status: String = "",         // 身份状态
    val isPrimary: Boolean = false,  // 是否为主要身份
    val effectiveAt: Long = 0,       // 生效时间
    val expiresAt: Long = 0          // 过期时间
)

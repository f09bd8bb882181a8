package com.quanonor.tvapp.data.models

import kotlinx.serialization.Serializable

// 用户信息数据格式
@Serializable
data class UserInfo(
    val nickName: String? = null,
    val avatar: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val points: Int = 0,  // 积分字段
    val qq: String? = null,  // QQ号字段
    val uid: Int? = null,  // 用户ID字段
    val username: String? = null,  // 用户名字段
    val identities: List<UserIdentityInfo> = emptyList()  // 用户身份信息字段
)

/*
 * Immutable user profile; unless given, registerTime is the current epoch milliseconds at
 * construction and vipLevel starts at FREE.
 */
package com.quanonor.tvapp.data.models

data class User(
    val id: String,
    val username: String,
    val nickname: String,
    val avatar: String = "",
    val email: String = "",
    val phone: String = "",
    val vipLevel: VipLevel = VipLevel.FREE,
    val vipExpireTime: Long = 0,
    val registerTime: Long = System.currentTimeMillis()
)

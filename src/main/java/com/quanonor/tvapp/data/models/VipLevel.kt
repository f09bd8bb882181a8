/*
 * Defines three membership tiers, each pairing a display label, a badge color and its privilege
 * descriptions.
 */
package com.quanonor.tvapp.data.models

import androidx.compose.ui.graphics.Color

enum class VipLevel(val displayName: String, val color: Color, val privileges: List<String>) {
    /**
     * The leading 0xFF in each ARGB Color literal makes the tier color fully opaque.
     */
    FREE("普通用户", Color(0xFF9E9E9E), 
        listOf("免费内容观看", "标清画质")),
    VIP("VIP会员", Color(0xFFFFD700), 
        listOf("高清画质", "跳过广告", "会员专享内容", "离线缓存")),
    SVIP("超级VIP", Color(0xFFFF6B6B), 
        listOf("超高清4K画质", "无广告体验", "全部内容免费", "多设备同步", "专属客服"))
}

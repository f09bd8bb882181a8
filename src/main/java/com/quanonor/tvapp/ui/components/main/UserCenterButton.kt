/*
 * Renders the user-centre entry of the top bar from a login state fixed at construction. A
 * logged-in user gets a 22dp avatar and a name, using the nickname or the username when the
 * nickname is blank. Any VIP level other than FREE also adds a badge. Every other state shows a
 * sign-in prompt. The supplied content colour tints the text so it matches the surrounding pill.
 */
package com.quanonor.tvapp.ui.components.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import com.quanonor.tvapp.data.models.LoginState
import com.quanonor.tvapp.data.models.VipLevel

class UserCenterButton(private val state: LoginState) {

    @Composable
    operator fun invoke(
        isSelected: Boolean,
        contentColor: Color
    ) {
        // Children are spaced 8dp apart, so the avatar, name and badge sit evenly in the
        // full-height row.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Only LoggedIn reaches the profile branch; any other LoginState subtype falls through
            // to the prompt.
            when (state) {
                is LoginState.LoggedIn -> {
                    // The name is limited to one line with an ellipsis, so a long nickname is cut
                    // off instead of wrapping within the row.
                    val user = state.user

                    // 头像
                    UserAvatar(
                        user = user,
                        modifier = Modifier.size(22.dp)
                    )

                    // 用户名
                    Text(
                        text = user.nickname.ifBlank { user.username },
                        color = contentColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // VIP 徽章（如果有）
                    if (user.vipLevel != VipLevel.FREE) {
                        // For example, a FREE user shows just the avatar and name, while any other
                        // level appends the badge after the name.
                        VipBadge(user.vipLevel)
                    }

                }
                else -> {
                    // 未登录显示提示文字
                    Text(
                        text = "请先登录",
                        color = contentColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}

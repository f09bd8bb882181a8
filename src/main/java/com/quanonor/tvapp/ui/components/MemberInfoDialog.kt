package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.window.Dialog
import androidx.tv.material3.Surface
import com.quanonor.tvapp.data.models.User
import com.quanonor.tvapp.ui.screens.UserHeaderSection
import com.quanonor.tvapp.ui.screens.VipStatusCard
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

// ============ MemberInfoDialog slot content ============

val memberInfoLogoutLambda: @Composable BoxScope.() -> Unit = {
    Text(text = "注销登录", modifier = Modifier.padding(vertical = 12.dp), fontSize = 14.sp, textAlign = TextAlign.Center)
}

/**
 * TextAlign.Center centers lines only within this Text's own width, so the host Box's alignment
 * decides where the label sits.
 */
val memberInfoCloseLambda: @Composable BoxScope.() -> Unit = {
    Text(text = "关闭", modifier = Modifier.padding(vertical = 12.dp), fontSize = 14.sp, textAlign = TextAlign.Center)
}

/**
 * 会员信息弹窗：用户头部与 VIP 状态，注销登录 / 关闭。
 */
@Composable
fun MemberInfoDialog(
    user: User,
    onLogout: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(modifier = modifier.width(560.dp), shape = RoundedCornerShape(16.dp)) {
            Column(modifier = Modifier.padding(28.dp), verticalArrangement = Arrangement.spacedBy(20.dp)) {
                UserHeaderSection(user)
                VipStatusCard(user)
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    Surface(onClick = onLogout, modifier = Modifier.width(160.dp), content = memberInfoLogoutLambda)
                    Surface(onClick = onDismiss, modifier = Modifier.width(160.dp), content = memberInfoCloseLambda)
                }
            }
        }
    }
}

/*
 * Builds the member info screen from a User. A padded black column stacks the title bar, avatar
 * and name header, VIP status card, privilege chips and back/logout buttons. Logout takes two
 * steps: the logout button only sets the local showLogoutDialog flag, and LogoutConfirmDialog then
 * calls onLogout or just closes. Each section is a separate public composable that reads only the
 * User fields it needs.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.quanonor.tvapp.data.models.User
import com.quanonor.tvapp.data.models.VipLevel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 会员信息页：标题栏、用户头部、VIP 状态、会员特权，以及返回 / 注销登录（注销前先确认）。
 */
@Composable
fun MemberInfoPage(
    user: User,
    onBack: () -> Unit,
    onLogout: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The flag uses plain remember, so an open dialog is lost if this page leaves composition.
    var showLogoutDialog by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
            .padding(48.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        TopTitleBar(onBack)
        UserHeaderSection(user)
        VipStatusCard(user)
        VipPrivilegesSection(user)
        // The second action only opens the confirmation dialog; onLogout is never called directly
        // from the buttons.
        ActionButtonsSection(onBack, { showLogoutDialog = true })
    }

    // The flag is cleared before onLogout runs, so the dialog is already closed if onLogout keeps
    // this page on screen.
    if (showLogoutDialog) {
        LogoutConfirmDialog(
            onConfirm = {
                showLogoutDialog = false
                onLogout()
            },
            onCancel = { showLogoutDialog = false }
        )
    }
}

@Composable
fun TopTitleBar(onBack: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A circular back button that turns whiteColor with blackColor content when focused,
        // matching the action buttons below.
        Surface(
            onClick = onBack,
            shape = ClickableSurfaceDefaults.shape(CircleShape),
            colors = ClickableSurfaceDefaults.colors(
                containerColor = Color.White.copy(alpha = 0.15f),
                contentColor = Color.White,
                focusedContainerColor = whiteColor,
                focusedContentColor = blackColor
            )
        ) {
            MemberInfoPageBackArrow()
        }
        Text("会员信息", color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun UserHeaderSection(user: User, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 96 dp gray circle. The gray shows when there is no avatar and behind the image until
        // it loads.
        Box(
            modifier = Modifier
                .size(96.dp)
                .clip(CircleShape)
                .background(Color.Gray)
        ) {
            // An empty avatar string skips AsyncImage entirely, leaving only the gray circle.
            if (user.avatar.isNotEmpty()) {
                AsyncImage(
                    model = user.avatar,
                    contentDescription = "用户头像",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                text = user.nickname.ifEmpty { user.username },
                color = Color.White,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold
            )
            Text(text = "ID: ${user.id}", color = Color.Gray, fontSize = 16.sp)
        }
    }
}

@Composable
fun VipStatusCard(user: User, modifier: Modifier = Modifier) {
    val level = user.vipLevel
    // Long.MAX_VALUE is the never-expiring membership UserViewModel builds from an identity
    // without an end.
    val expireText = when (level) {
        // Only VIP and SVIP show an expiry; any other level shows the non-member text whatever
        // vipExpireTime holds. The date reads the value as epoch milliseconds in the device time
        // zone: 86400000 shows 1970-01-02 in UTC. A new formatter is created on each composition.
        VipLevel.VIP, VipLevel.SVIP ->
            if (user.vipExpireTime == Long.MAX_VALUE) "永久会员"
            else "到期时间：" + SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(user.vipExpireTime))
        else -> "非会员用户"
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(level.color.copy(alpha = 0.15f), RoundedCornerShape(16.dp))
            .padding(24.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(level.displayName, color = level.color, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Text(expireText, color = Color.White.copy(alpha = 0.8f), fontSize = 16.sp)
    }
}

@Composable
fun VipPrivilegesSection(user: User, modifier: Modifier = Modifier) {
    // The privilege list comes from the VIP level, not the user, so all users of a level see the
    // same chips.
    val privileges = user.vipLevel.privileges
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("会员特权", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Each index builds a LazyStringItem from the whole list and invokes it with the item
            // scope and that index. An empty list yields an empty row under the title.
            items(privileges.size) { LazyStringItem(privileges)(this, it) }
        }
    }
}

@Composable
fun PrivilegeItem(benefit: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(20.dp))
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An 8 dp round marker in a fixed color before each privilege's text.
        Box(modifier = Modifier.size(8.dp).background(Color(0xFFFFD700), CircleShape))
        Text(benefit, color = Color.White, fontSize = 16.sp)
    }
}

@Composable
fun ActionButtonsSection(onBack: () -> Unit, onLogout: () -> Unit, modifier: Modifier = Modifier) {
    // One colors object is shared by both buttons, so they look the same idle and focused.
    val colors = ClickableSurfaceDefaults.colors(
        containerColor = Color.White.copy(alpha = 0.15f),
        contentColor = Color.White,
        focusedContainerColor = whiteColor,
        focusedContentColor = blackColor
    )
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        Surface(
            onClick = onBack,
            modifier = Modifier.width(160.dp),
            shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(25.dp)),
            colors = colors
        ) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { MemberInfoPageBackLabel() }
        }
        // In MemberInfoPage this receives the dialog-opening lambda, so clicking here does not log
        // out by itself.
        Surface(
            onClick = onLogout,
            modifier = Modifier.width(160.dp),
            shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(25.dp)),
            colors = colors
        ) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { MemberInfoPageLogoutLabel() }
        }
    }
}

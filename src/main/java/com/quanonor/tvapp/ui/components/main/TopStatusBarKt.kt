/*
 * Draws the TV app's top bar: a left row of pill-shaped buttons that navigate by route string, and
 * a right cluster with a clock that ticks every second, the app logo and two caption lines. Every
 * button is built on TopBarPillSurface, which tracks its own focus flag and derives the content
 * color that the button's icon and text are drawn with. The user button and its click handler both
 * branch on the same LoginState, so its label and its destination change together. The only state
 * kept here is the clock value and each pill's focus flag.
 */
package com.quanonor.tvapp.ui.components.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.produceState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Icon
import androidx.tv.material3.Surface
import androidx.tv.material3.Text

import coil.compose.AsyncImage

import com.quanonor.tvapp.data.models.LoginState
import com.quanonor.tvapp.data.models.User
import com.quanonor.tvapp.data.models.VipLevel
import com.quanonor.tvapp.ui.viewmodels.UserUiState

import androidx.navigation.NavHostController
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * The outer Row uses SpaceBetween, and the left Box has weight 1f, so the buttons take all the
 * width the right cluster leaves free and the clock group sits flush at the end. The bar
 * recomposes whenever a new userState is passed in.
 */
@Composable
fun TopStatusBar(
    navController: NavHostController,
    userState: UserUiState,
    modifier: Modifier = Modifier
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier.fillMaxWidth()
    ) {
        // Top Bar (Navigation & Status)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left: Navigation Buttons & User Center
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The 18dp gaps sit between pills; each pill sets its own minimum width in its own
                // composable.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(18.dp)
                ) {
                    // This is the only pill with an icon; the icon lambda is given the pill's
                    // current content color, so it turns black on focus along with the text.
                    BubbleButton(
                        text = "搜索",
                        icon = { tint ->
                            Icon(
                                imageVector = Icons.Default.Search,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = tint
                            )
                        },
                        onClick = {
                            navController.navigate("search") {
                                // With launchSingleTop, pressing a button whose route is already
                                // on top of the back stack reuses that entry instead of pushing a
                                // duplicate; the other buttons do the same.
                                launchSingleTop = true
                            }
                        }
                    )
                    BubbleButton(
                        text = "观看历史",
                        onClick = {
                            navController.navigate("history") {
                                launchSingleTop = true
                            }
                        }
                    )
                    BubbleButton(
                        text = "我的追番",
                        onClick = {
                            navController.navigate("favorites") {
                                launchSingleTop = true
                            }
                        }
                    )
                    // Reading userState.loginState inside onClick uses the state current at that
                    // recomposition. LoggingIn does nothing, so clicks made while login is in
                    // progress are dropped.
                    UserCenterButton(
                        loginState = userState.loginState,
                        onClick = {
                            when (userState.loginState) {
                                is LoginState.LoggedIn -> {
                                    // A logged-in user goes to the "my" route.
                                    navController.navigate("my") {
                                        launchSingleTop = true
                                    }
                                }
                                is LoginState.NotLoggedIn, is LoginState.LoginError -> {
                                    // LoginError is routed like NotLoggedIn, so after a failed
                                    // login the button opens the login screen again for a retry.
                                    navController.navigate("login") {
                                        launchSingleTop = true
                                    }
                                }
                                is LoginState.LoggingIn -> {}
                            }
                        }
                    )
                }
            }


            // Right: Time & App Info
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // Time & App Info
                Column(
                    horizontalAlignment = Alignment.End,
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Clock, divider, logo and caption column sit in one row with 12dp gaps.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Time
                        val time by produceState(currentTimeText()) {
                            // produceState seeds the value with the current time so the clock
                            // shows at once, and it cancels this coroutine when the bar leaves
                            // composition, which is the only thing that ends the endless loop.
                            while (true) {
                                // A one-second poll means a minute change appears at most about a
                                // second late; for example, at 21:04:59.5 the text flips to
                                // "21:05" on the next tick.
                                delay(1000)
                                value = currentTimeText()
                            }
                        }
                        Text(
                            text = time,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Normal,
                            color = Color.White
                        )
                        
                        // Divider
                        Box(
                            modifier = Modifier
                                .width(1.dp)
                                .height(24.dp)
                                .background(Color.White.copy(alpha = 0.1f))
                        )
                        
                        // App Icon
                        AppLogo(painter = androidx.compose.ui.res.painterResource(id = com.quanonor.tvapp.R.mipmap.otv))
                        
                        // App Info
                        Column(
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.Top
                        ) {
                            // Both caption lines are fixed strings and do not depend on any state.
                            Text(
                                text = "OmoFun Tv",
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                color = Color.White,
                                letterSpacing = 1.2.sp
                            )
                            Text(
                                text = "视听备 [2023] B1292",
                                fontSize = 12.sp,
                                color = Color.White.copy(alpha = 0.6f)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Uses a 24-hour "HH:mm" pattern with the device locale, so 9:05 pm reads "21:05". A new formatter
 * is created on every call instead of one being shared across calls.
 */
private fun currentTimeText(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())

/**
 * 顶部导航按钮 - 药丸样式
 */
@Composable
fun BubbleButton(
    text: String,
    icon: (@Composable (Color) -> Unit)? = null,
    onClick: () -> Unit
) {
    // 80dp is only a minimum width; longer labels make the pill wider.
    TopBarPillSurface(
        width = 80.dp,
        height = 42.dp,
        onClick = onClick
    ) { isFocused, contentColor ->
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Without an icon the row holds only the text, centered in the pill.
            if (icon != null) {
                icon(contentColor)
            }
            Text(
                text = text,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                color = contentColor
            )
        }
    }
}

/**
 * A pill with a 120dp minimum width whose contents switch on the login state. The caller's onClick
 * decides where a click goes; this composable only renders.
 */
@Composable
fun UserCenterButton(
    loginState: LoginState,
    onClick: () -> Unit
) {
    // The larger minimum keeps the pill wide enough for the logged-in layout of avatar, badge and
    // text, so it changes width less as the state changes.
    TopBarPillSurface(
        width = 120.dp,
        height = 42.dp,
        onClick = onClick
    ) { isFocused, contentColor ->
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The when covers all four LoginState cases. NotLoggedIn and LoginError share one
            // branch and look the same.
            when (loginState) {
                is LoginState.LoggedIn -> {
                    // The avatar size comes from this modifier; UserAvatar itself sets no size.
                    UserAvatar(user = loginState.user, modifier = Modifier.size(22.dp))
                    VipBadge(level = loginState.user.vipLevel)
                    Text(
                        text = "我的",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        color = contentColor
                    )
                }

                is LoginState.LoggingIn -> {
                    // The spinner takes the content color directly, so it turns black with the
                    // text when the pill is focused.
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        strokeWidth = 2.dp,
                        color = contentColor
                    )
                    Text(
                        text = "登录中",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        color = contentColor
                    )
                }

                is LoginState.NotLoggedIn, is LoginState.LoginError -> {
                    Icon(
                        imageVector = Icons.Default.Person,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = contentColor
                    )
                    Text(
                        text = "登录",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        color = contentColor
                    )
                }
            }
        }
    }
}

/**
 * Shows the avatar image when a URL is present, otherwise a one-letter initial, inside a circle
 * clipped from the caller's modifier.
 */
@Composable
fun UserAvatar(user: User, modifier: Modifier) {
    // The nickname is used unless it is blank; it is then trimmed and its first character
    // uppercased. " bob" gives "B". A blank nickname with username "alice" gives "A". If both are
    // blank, or the username is only spaces, the result is "U".
    val fallback = user.nickname
        .ifBlank { user.username }
        .trim()
        .take(1)
        .ifBlank { "U" }
        .uppercase()

    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .clip(CircleShape)
            .background(Color.White.copy(alpha = 0.2f))
    ) {
        // Only a blank URL picks the initial; any non-blank string is handed to Coil as the image
        // model.
        if (user.avatar.isNotBlank()) {
            // fillMaxSize with Crop fills the whole clipped circle and trims the image edges
            // instead of letterboxing.
            AsyncImage(
                model = user.avatar,
                contentDescription = "用户头像",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            Text(
                text = fallback,
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Any level is drawn as a badge. SVIP and VIP have their own gradients; every other level falls to
 * the grey else branch.
 */
@Composable
fun VipBadge(level: VipLevel, modifier: Modifier = Modifier) {
    // Every level except SVIP, including the grey ones, shows the text "VIP".
    val label = if (level == VipLevel.SVIP) "SVIP" else "VIP"
    val brushColors = when (level) {
        VipLevel.SVIP -> listOf(Color(0xFFFF6B6B), Color(0xFFFF8E8E))
        VipLevel.VIP -> listOf(Color(0xFFFFD700), Color(0xFFFDE047))
        else -> listOf(Color(0xFF4B5563), Color(0xFF6B7280))
    }

    // The gradient runs left to right inside 8dp rounded corners, and the padding makes the badge
    // hug the label.
    Box(
        modifier = modifier
            .background(
                brush = Brush.horizontalGradient(colors = brushColors),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 6.dp, vertical = 2.dp)
    ) {
        Text(
            text = label,
            color = Color.White,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Shared base for the top-bar pills. It keeps a focus flag, picks black or near-white content
 * color from that flag, and passes both to content so each caller styles its icon and text the
 * same way.
 */
@Composable
fun TopBarPillSurface(
    modifier: Modifier = Modifier,
    width: Dp,
    height: Dp,
    onClick: () -> Unit,
    content: @Composable (isFocused: Boolean, contentColor: Color) -> Unit
) {
    // The flag is remembered per pill and updated only through onFocusChanged on the Surface
    // modifier. It starts as false, so every pill is unfocused on first composition.
    var isFocused by remember { mutableStateOf(false) }
    // A 28dp radius is larger than half of the 42dp height both callers use, so the ends are fully
    // rounded.
    val shape = RoundedCornerShape(28.dp)

    // The container color is transparent, so unfocused pills show only their content against the
    // bar.
    Surface(
        onClick = onClick,
        shape = ClickableSurfaceDefaults.shape(shape = shape),
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1f), // 禁用默认缩放动画
        colors = ClickableSurfaceDefaults.colors(
            containerColor = Color.Transparent,
            contentColor = Color.White
        ),
        modifier = modifier
            .height(height)
            .widthIn(min = width)
            .onFocusChanged { isFocused = it.isFocused }
    ) {
        // The Box takes the pill's min size and no more, so the pill is as wide as its content or
        // its min width, and Center keeps the row centered in it.
        Box(
            contentAlignment = Alignment.Center
        ) {
            // Black content on focus, white at 90% alpha otherwise; this is the only visual focus
            // cue besides the Surface's own focus styling.
            val contentColor = if (isFocused) Color.Black else Color.White.copy(alpha = 0.9f)
            // The same color is also provided to any child that reads material3's
            // LocalContentColor instead of taking the color parameter.
            CompositionLocalProvider(androidx.compose.material3.LocalContentColor provides contentColor) {
                content(isFocused, contentColor)
            }
        }
    }
}

/**
 * Draws a painter in a 32dp circle with a faint white backdrop, for example under a transparent
 * logo.
 */
@Composable
fun AppLogo(painter: Painter) {
    // Clipping the parent Box also clips the image, because the image is drawn at the same 32dp
    // size inside it.
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(Color.White.copy(alpha = 0.15f))
    ) {
        Image(
            painter = painter,
            contentDescription = "App Logo",
            modifier = Modifier.size(32.dp)
        )
    }
}

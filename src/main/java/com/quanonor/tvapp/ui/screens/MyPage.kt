/*
 * Builds a TV account page: a lazy column of account and feature items, plus dialogs that open
 * over it for app updates, network diagnostics and logout confirmation. MyPage collects the UI
 * state flows of three view models, refreshes the user profile once on entry, and owns the logout
 * dialog flag that it also hands to the account item. FunctionGridSection turns its click
 * callbacks into FunctionItems for FunctionCard, which tracks focus to scale and recolor itself.
 * UserInfoSection renders the avatar, name and a login or logout button for a given LoginState.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Icon
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.quanonor.tvapp.R
import com.quanonor.tvapp.data.models.LoginState
import com.quanonor.tvapp.ui.components.SimpleNetworkDiagnosticDialog
import com.quanonor.tvapp.ui.components.UpdateDialog
import com.quanonor.tvapp.ui.viewmodels.SimpleNetworkDiagnosticViewModel
import com.quanonor.tvapp.ui.viewmodels.UpdateViewModel
import com.quanonor.tvapp.ui.viewmodels.UserViewModel
import org.koin.androidx.compose.koinViewModel
import app.theme.Spacing

const val defaultFlags = 0

/**
 * Shared focused colors for the cards and the login and logout buttons: a focused container is
 * white and its content is black.
 */
val whiteColor = Color.White
val blackColor = Color.Black

@Composable
fun FunctionCard(
    item: FunctionItem,
    modifier: Modifier = Modifier
) {
    // Set only by the onFocusChanged callback below; it drives the colors, scale, border and
    // elevation of the card together.
    var focused by remember { mutableStateOf(false) }
    // Content colors flip with focus so they contrast with the Surface container, which turns
    // white when focused (see the colors passed to Surface below).
    val backColor = if (focused) blackColor else Color.White
    val titleColor = if (focused) blackColor.copy(alpha = 0.6f) else Color.Gray
    val badgeBackground = if (focused) blackColor.copy(alpha = 0.12f) else Color.White.copy(alpha = 0.2f)
    // Animates between 1.0 and 1.05 over 120 ms. Because it is applied in graphicsLayer, a 100 dp
    // card draws at 105 dp without changing its layout size, so neighbouring cells do not move.
    val cardScale by animateFloatAsState(
        targetValue = if (focused) 1.05f else 1.0f,
        animationSpec = tween(120),
        label = "function_card_scale"
    )

    // onFocusChanged reads hasFocus so `focused` follows the clickable Surface inside; the Box
    // itself does not take focus. aspectRatio(1f) then keeps the card square
    // within the space fillMaxSize offers.
    val cardModifier = modifier
        .fillMaxSize()
        .aspectRatio(1f)
        .padding(4.dp)
        .onFocusChanged { focused = it.hasFocus }

    Box(
        modifier = cardModifier,
        contentAlignment = Alignment.Center
    ) {
        val clickAction = item.onClick
        val shape = RoundedCornerShape(12.dp)
        // When unfocused the border has zero width and a transparent color, so only the focused
        // card shows an outline.
        val backgroundModifier = Modifier
            .fillMaxSize()
            .graphicsLayer { scaleX = cardScale; scaleY = cardScale }
            .border(
                width = if (focused) 2.dp else 0.dp,
                color = if (focused) blackColor.copy(alpha = 0.3f) else Color.Transparent,
                shape = shape
            )
        // Unfocused, the container is dark grey with white content; focused, it is white with
        // black content.
        Surface(
            onClick = clickAction,
            modifier = backgroundModifier,
            tonalElevation = if (focused) 6.dp else 2.dp,
            shape = ClickableSurfaceDefaults.shape(shape),
            colors = ClickableSurfaceDefaults.colors(
                containerColor = Color(0xFF2A2A2A),
                contentColor = Color.White,
                focusedContainerColor = whiteColor,
                focusedContentColor = blackColor
            )
        ) {
            // FunctionCardContent returns a function, and (this) calls it with the Surface content
            // scope as its receiver.
            FunctionCardContent(backColor, item, titleColor, badgeBackground)(this)
        }
    }
}

@Composable
fun FunctionGridSection(
    onCacheVideoClick: () -> Unit,
    onSharedCacheClick: () -> Unit,
    onSecuritySettingsClick: () -> Unit,
    onUpdateClick: () -> Unit,
    onDiagnosticClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The wrappers are remembered per callback, so each FunctionItem keeps the same onClick
    // instance across recompositions until the parent passes a different callback.
    val updateHandler = remember(onUpdateClick) { { onUpdateClick() } }
    val diagnosticHandler = remember(onDiagnosticClick) { { onDiagnosticClick() } }
    // The list is rebuilt on every composition and holds two cards: version upgrade and network
    // diagnosis.
    val items = listOf(
        FunctionItem(
            title = "版本升级",
            subtitle = "检查更新",
            onClick = updateHandler
        ),
        FunctionItem(
            title = "网络诊断",
            subtitle = "检测网络连接",
            onClick = diagnosticHandler
        )
    )
    val verticalSpacing = Arrangement.spacedBy(Spacing.ContentPadding.verticalSpacing)
    val horizontalSpacing = Arrangement.spacedBy(Spacing.ContentPadding.horizontalSpacing)
    // With six fixed columns, each card takes one sixth of the width minus spacing, so the two
    // cards fill the first two cells of a single 160 dp row. focusGroup groups the cells for D-pad
    // focus movement.
    LazyVerticalGrid(
        columns = GridCells.Fixed(6),
        modifier = modifier
            .fillMaxWidth()
            .height(160.dp)
            .focusGroup(),
        contentPadding = Spacing.ContentPadding.paddingValues,
        verticalArrangement = verticalSpacing,
        horizontalArrangement = horizontalSpacing
    ) {
        items(items) { item ->
            FunctionCard(item = item)
        }
    }
}

@Composable
fun LogoutConfirmDialog(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the requester passed to the dialog content stays the same instance across
    // recompositions.
    val firstFocusRequester = remember { FocusRequester() }

    // Keyed on Unit, so it runs once each time the dialog enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        RequestFocusEffect(firstFocusRequester)
    }

    // Routing the dialog's dismiss request to onCancel means a back press or an outside tap
    // behaves like the cancel choice.
    Dialog(onDismissRequest = onCancel) {
        LogoutConfirmDialogContent(
            modifier = modifier,
            focusRequester = firstFocusRequester,
            onCancel = onCancel,
            onConfirm = onConfirm
        )
    }
}

@Composable
fun MyPage(
    userViewModel: UserViewModel,
    modifier: Modifier = Modifier,
    onSettingsClick: () -> Unit,
    onCacheVideoClick: () -> Unit,
    onSharedCacheClick: () -> Unit,
    onSecuritySettingsClick: () -> Unit,
    onAboutClick: () -> Unit,
    updateViewModel: UpdateViewModel = koinViewModel(),
    diagnosticViewModel: SimpleNetworkDiagnosticViewModel = koinViewModel()
) {
    // Kept as a State object rather than delegated, so the account item receives the holder and
    // reads its value itself. The holder's identity does not change when the profile updates, so
    // it can serve as a remember key.
    val userState = userViewModel.uiState.collectAsState()
    val updateState by updateViewModel.uiState.collectAsState()
    val diagnosticState by diagnosticViewModel.uiState.collectAsState()
    // This MutableState is shared: the account item receives it, the cancel action receives it,
    // and its value decides below whether the logout dialog is shown.
    var shouldShowLogoutDialog = remember { mutableStateOf(false) }

    // Runs once when MyPage enters composition; recompositions caused by the collected states do
    // not repeat the refresh.
    LaunchedEffect(Unit) {
        RefreshUserProfileAction(userViewModel)
    }

    // The background comes before the padding, so the 48 dp margin is painted black too. clip =
    // false lets focused children draw past this layer's bounds.
    val contentModifier = modifier
        .fillMaxSize()
        .background(Color.Black)
        .graphicsLayer(clip = false)
        .padding(48.dp)
    val contentArrangement = Arrangement.spacedBy(32.dp)
    // The LazyColumn content lambda is rebuilt only when one of these keys changes.
    // shouldShowLogoutDialog is not a key, because it is already a remembered holder whose
    // identity does not change.
    val contentBuilder = remember(
        onSettingsClick,
        onCacheVideoClick,
        userState,
        onSharedCacheClick,
        onSecuritySettingsClick,
        onAboutClick,
        updateViewModel,
        diagnosticViewModel
    ) {
        val content: LazyListScope.() -> Unit = {
            // Fixed order: action card, account, section title, then the function grid.
            item { ActionCardItem(onSettingsClick)(this) }
            item { MyPageAccountItem(onCacheVideoClick, userState, shouldShowLogoutDialog)(this) }
            item { MyPageSectionTitle() }
            item { MyPageItem(onSharedCacheClick, onSecuritySettingsClick, onAboutClick, updateViewModel, diagnosticViewModel)(this) }
        }
        content
    }
    LazyColumn(
        modifier = contentModifier,
        verticalArrangement = contentArrangement,
        content = contentBuilder
    )

    // The update dialog needs both a non-null updateInfo and showUpdateDialog set; either one
    // alone shows nothing.
    updateState.updateInfo?.let { updateInfo ->
        if (updateState.showUpdateDialog) {
            // This is an unchecked cast, so a returned object that is not a no-argument function
            // fails with ClassCastException at runtime.
            val updateHandler = UpdateDialogAction(updateViewModel, 0) as () -> Unit
            UpdateDialog(updateInfo, updateHandler)
        }
    }
    if (updateState.showNoUpdateToast) {
        // Keyed on the flag, so the job starts when the toast appears. When the flag turns false,
        // this block leaves composition and the effect is cancelled.
        LaunchedEffect(updateState.showNoUpdateToast) {
            HideNoUpdateToastJob(updateViewModel)
        }
        // fillMaxSize followed by wrapContentSize(BottomCenter) pins the "already up to date"
        // toast to the bottom centre of the screen. The view model's hideNoUpdateToast is passed
        // as its dismiss callback.
        Toast("当前已是最新版本", updateViewModel::hideNoUpdateToast, Modifier.fillMaxSize().wrapContentSize(Alignment.BottomCenter))
    }

    // The whole diagnostic state is passed through, so the dialog updates whenever the view model
    // emits a new state while showDialog stays true.
    if (diagnosticState.showDialog) {
        // Retry and dismiss are built by the same action and differ only in the trailing
        // selector: 1 starts a diagnosis, 0 hides the dialog.
        SimpleNetworkDiagnosticDialog(
            uiState = diagnosticState,
            onStartDiagnosis = DiagnosticDialogAction(diagnosticViewModel, 1) as () -> Unit,
            onDismiss = DiagnosticDialogAction(diagnosticViewModel, 0) as () -> Unit
        )
    }

    if (shouldShowLogoutDialog.value) {
        // The flag is cleared before logout() is called, so the dialog leaves composition on the
        // next recomposition no matter what logout then does to the user state.
        val logoutLambda = {
            shouldShowLogoutDialog.value = false
            userViewModel.logout()
        }
        // Confirm runs the lambda above. Cancel and dialog dismissal both go through the action
        // built on the shared visibility holder.
        LogoutConfirmDialog(
            onConfirm = logoutLambda,
            onCancel = DialogVisibilityAction(shouldShowLogoutDialog, 0) as () -> Unit
        )
    }
}

@Composable
fun UserInfoSection(
    loginState: LoginState,
    onLoginClick: () -> Unit,
    onLogoutClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Lays out a fixed 80 dp avatar, then a text column, then a weighted spacer that takes the
    // remaining width so both stay at the start of the row.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 用户头像
        Box(
            modifier = Modifier
                .size(80.dp)
                .clip(CircleShape)
                .background(Color.Gray),
            contentAlignment = Alignment.Center
        ) {
            // The is-check smart-casts loginState, so loginState.user is reachable only in the
            // logged-in branch; any other state gets the vector placeholder icon.
            if (loginState is LoginState.LoggedIn) {
                // An empty avatar string falls back to a fixed placeholder image URL. Crop fills
                // the clipped circle without distortion.
                AsyncImage(
                    model = loginState.user.avatar.ifEmpty { "https://picsum.photos/80/80?random=1" },
                    contentDescription = "用户头像",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                // 默认头像
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_user_placeholder),
                    contentDescription = "默认头像",
                    modifier = Modifier.size(40.dp),
                    tint = Color.White
                )
            }
        }

        // 用户信息
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The nickname is shown when it is non-empty; otherwise the username, for example a
            // blank nickname with username "abc" shows "abc".
            if (loginState is LoginState.LoggedIn) {
                Text(
                    text = loginState.user.nickname.ifEmpty { loginState.user.username },
                    color = Color.White,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
                // The numeric or string id is shown in grey below the name.
                Text(
                    text = "ID: ${loginState.user.id}",
                    color = Color.Gray,
                    fontSize = 16.sp
                )

                // 退出登录按钮
                Spacer(modifier = Modifier.height(8.dp))

                // The logout button is 140 dp wide with 20 dp corners and grows to 1.05 when
                // focused. Its text is always white, even though the focused content color is
                // black.
                Surface(
                    onClick = onLogoutClick,
                    shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(20.dp)),
                    colors = ClickableSurfaceDefaults.colors(
                        containerColor = Color.White.copy(alpha = 0.15f),
                        contentColor = Color.White,
                        focusedContainerColor = whiteColor,
                        focusedContentColor = blackColor
                    ),
                    scale = ClickableSurfaceDefaults.scale(focusedScale = 1.05f),
                ) {
                    Box(
                        modifier = Modifier
                            .width(140.dp)
                            .height(44.dp)
                            .padding(horizontal = 24.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "退出登录",
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            color = Color.White
                        )
                    }
                }
            } else {
                // The logged-out title is dimmed to 70% white to set it apart from a real user
                // name.
                Text(
                    text = "未登录用户",
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(12.dp))

                // The login button is 120 dp wide with rounder 25 dp corners; its colors and focus
                // scale match the logout button.
                Surface(
                    onClick = onLoginClick,
                    shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(25.dp)),
                    colors = ClickableSurfaceDefaults.colors(
                        containerColor = Color.White.copy(alpha = 0.15f),
                        contentColor = Color.White,
                        focusedContainerColor = whiteColor,
                        focusedContentColor = blackColor
                    ),
                    scale = ClickableSurfaceDefaults.scale(focusedScale = 1.05f),
                ) {
                    Box(
                        modifier = Modifier
                            .width(120.dp)
                            .height(44.dp)
                            .padding(horizontal = 24.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "立即登录",
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            color = Color.White
                        )
                    }
                }
            }
        }

        // Takes whatever width the avatar and text column leave over in the fillMaxWidth row.
        Spacer(modifier = Modifier.weight(1f))
    }
}

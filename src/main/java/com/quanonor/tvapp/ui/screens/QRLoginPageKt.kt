/*
 * Renders a TV login screen that shows a QR code for a phone app to scan, along with status text,
 * usage instructions and buttons to go back or refresh. QRLoginPage collects
 * UserViewModel.uiState, starts the QR login when it enters the composition and stops it when it
 * leaves. It passes the QR fields of that state down to QRCodeSection. QRCodeSection picks one
 * panel for the white box, then adds a status overlay and StatusText based on the same status
 * string. Status values are plain strings, so only the exact spellings matched below change what
 * is shown.
 */
package com.quanonor.tvapp.ui.screens

import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import androidx.wear.compose.material.CircularProgressIndicator
import coil.compose.AsyncImage
import com.quanonor.tvapp.data.models.LoginState
import com.quanonor.tvapp.data.models.QRCodeInfo
import com.quanonor.tvapp.ui.viewmodels.UserViewModel

/**
 * Chooses the panel in a fixed priority order. Inactive comes first, then error, then generating,
 * then a decoded code, and otherwise a placeholder. An error therefore hides a code that is still
 * held in info, and an inactive login hides everything else.
 */
@Composable
fun QRCodeSection(info: QRCodeInfo?, status: String, generating: Boolean, error: String?, active: Boolean, modifier: Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
    Box(modifier = Modifier.size(320.dp).background(Color.White, RoundedCornerShape(20.dp)).padding(20.dp), contentAlignment = Alignment.Center){
        if(!active){Column(verticalArrangement=Arrangement.spacedBy(16.dp),horizontalAlignment=Alignment.CenterHorizontally){Text("初始化中",color=Color.Gray,fontSize=20.sp,fontWeight=FontWeight.Medium);Text("正在准备登录...",color=Color.Gray,fontSize=16.sp)}
        }else if(error!=null){Column(verticalArrangement=Arrangement.spacedBy(16.dp),horizontalAlignment=Alignment.CenterHorizontally){Text("错误",color=Color.Red,fontSize=24.sp,fontWeight=FontWeight.Bold);Text("生成失败",color=Color.Red,fontSize=18.sp,fontWeight=FontWeight.Bold);Text(error,color=Color.Gray,fontSize=14.sp,textAlign=TextAlign.Center)}
        }else if(generating){Column(verticalArrangement=Arrangement.spacedBy(16.dp),horizontalAlignment=Alignment.CenterHorizontally){CircularProgressIndicator(modifier=Modifier.size(48.dp));Text("正在生成二维码...",color=Color.Gray,fontSize=16.sp)}
        }else if(info!=null){Box(contentAlignment=Alignment.TopStart){val bs = remember(info.qrCodeBase64){try{Base64.decode(info.qrCodeBase64.substringAfter(","),0)}catch(e:Exception){null}}
        AsyncImage(model=bs,contentDescription="登录二维码",modifier=Modifier.fillMaxSize().clip(RoundedCornerShape(12.dp)),contentScale=ContentScale.Fit)
        // Only these three statuses draw an overlay over the code. Any other value, such as
        // "pending", leaves the bare code visible.
        when(status){"expired"->QRStatusOverlay("已过期","二维码已过期，请刷新重试",Color(0xFFFFA500));"confirmed"->QRStatusOverlay("确认成功","正在登录...",Color(0xFF4CAF50));"scanned"->QRStatusOverlay("已扫描","请在手机上确认",Color(0xFF3F51B5))}}
    }else{Column(verticalArrangement=Arrangement.spacedBy(16.dp),horizontalAlignment=Alignment.CenterHorizontally){Text("准备中",color=Color.Gray,fontSize=20.sp,fontWeight=FontWeight.Medium);Text("请稍候...",color=Color.Gray,fontSize=16.sp)}}
    }
    // Shown under the box in every branch, including the error and inactive panels, so it can
    // disagree with them if the status is stale.
    StatusText(status)
    Column(verticalArrangement=Arrangement.spacedBy(8.dp),horizontalAlignment=Alignment.CenterHorizontally){Text("使用说明",color=Color.White,fontSize=16.sp,fontWeight=FontWeight.SemiBold)
    val steps = "1. 打开OMOFun手机APP\n2. 点击扫一扫功能\n3. 扫描左侧二维码\n4. 在手机上确认登录"
    Text(steps,color=Color.White.copy(alpha=0.7f),fontSize=14.sp,textAlign=TextAlign.Center,lineHeight=20.sp)}
    }
}

/**
 * Entry point for the screen. Callers supply navigation callbacks, and the view model owns all
 * login state and polling.
 */
@Composable
fun QRLoginPage(onBackClick: () -> Unit, onLoginSuccess: () -> Unit, userViewModel: UserViewModel, modifier: Modifier = Modifier) {
    val state by userViewModel.uiState.collectAsState()
    // Both requesters are remembered so they survive recomposition. Without that, a new requester
    // would no longer be the one attached to the Surface.
    val backFR = remember{FocusRequester()};val areaFR = remember{FocusRequester()}
    // The effect restarts whenever loginState changes. If the state leaves LoggedIn within the
    // 2000 ms wait, the coroutine is cancelled and onLoginSuccess is never called.
    LaunchedEffect(state.loginState){if(state.loginState is LoginState.LoggedIn){kotlinx.coroutines.delay(2000);onLoginSuccess()}}
    // Runs once per entry into the composition. The login is started before focus is requested.
    // The 100 ms wait lets the first layout attach the requester, because requestFocus on an
    // unattached requester throws. The requester named backFR is attached to the refresh Surface,
    // so that button gets the initial focus.
    LaunchedEffect(Unit){userViewModel.startQRLogin();kotlinx.coroutines.delay(100);backFR.requestFocus()}
    // Balances startQRLogin. Leaving the screen for any reason, including back navigation or
    // success, stops the login flow.
    DisposableEffect(Unit){onDispose{userViewModel.stopQRLogin()}}
    // The gradient ends at a 200 px offset, so the end color fills the rest of the screen. Back is
    // handled on KeyUp and returns true to consume it. Every other key returns false and passes
    // through to the focused children.
    Box(modifier = modifier.fillMaxSize().background(Brush.linearGradient(colors=listOf(Color(0xFF0D1B2A),Color(0xFF1B263B)),start=Offset(0f,0f),end=Offset(200f,200f)))
        .onKeyEvent{if(it.type==KeyEventType.KeyUp&&it.key==Key.Back){onBackClick();true}else false},contentAlignment=Alignment.TopStart){
        // Each of the two children takes weight(1f), so the text column and the QR section split
        // the width equally after the 80 dp gap.
        Row(modifier=Modifier.fillMaxSize().padding(48.dp),horizontalArrangement=Arrangement.spacedBy(80.dp),verticalAlignment=Alignment.CenterVertically){
            Column(modifier=Modifier.weight(1f),verticalArrangement=Arrangement.spacedBy(32.dp),horizontalAlignment=Alignment.Start){
                Column(verticalArrangement=Arrangement.spacedBy(16.dp),horizontalAlignment=Alignment.Start){Text("扫码登录",color=Color.White,fontSize=42.sp,fontWeight=FontWeight.Bold)
                val sub="使用OMOFun手机APP扫描右侧二维码\n即可快速登录电视端账户";Text(sub,color=Color.White.copy(alpha=0.8f),fontSize=18.sp,lineHeight=28.sp)}
                Column(verticalArrangement=Arrangement.spacedBy(16.dp),horizontalAlignment=Alignment.Start){
                Text("登录后享受更多功能",color=Color.White,fontSize=20.sp,fontWeight=FontWeight.SemiBold)
                val benefits=listOf("同步观看历史和收藏","享受会员专属内容","多设备无缝切换","个性化推荐内容")
                // Draws each benefit line as an 8 dp accent dot followed by its text. The items
                // come in list order.
                benefits.forEach{b->Row(horizontalArrangement=Arrangement.spacedBy(12.dp),verticalAlignment=Alignment.CenterVertically){Box(modifier=Modifier.size(8.dp).background(Color(0xFF6366F1),CircleShape));Text(b,color=Color.White.copy(alpha=0.9f),fontSize=16.sp)}}
                }
                Row(horizontalArrangement=Arrangement.spacedBy(16.dp),verticalAlignment=Alignment.Top){
                    // Activates on center or enter through the TV Surface. It calls the same
                    // onBackClick as the hardware Back key.
                    Surface(onClick=onBackClick,modifier=Modifier.focusRequester(areaFR),shape=ClickableSurfaceDefaults.shape(RoundedCornerShape(25.dp)),colors=ClickableSurfaceDefaults.colors(containerColor=Color.White.copy(alpha=0.15f),contentColor=Color.White,focusedContainerColor=Color.White.copy(alpha=0.25f),focusedContentColor=Color.White),scale=ClickableSurfaceDefaults.scale(focusedScale=1.05f),content=QRLoginBackLabel)
                    // Asks the view model for a new code. The result comes back through uiState,
                    // which recomposes QRCodeSection.
                    Surface(onClick={userViewModel.refreshQRCode()},modifier=Modifier.focusRequester(backFR),shape=ClickableSurfaceDefaults.shape(RoundedCornerShape(25.dp)),colors=ClickableSurfaceDefaults.colors(containerColor=Color(0xFF6366F1),contentColor=Color.White,focusedContainerColor=Color(0xFF5C6BC0),focusedContentColor=Color.White),scale=ClickableSurfaceDefaults.scale(focusedScale=1.05f)){Text("刷新",modifier=Modifier.padding(horizontal=24.dp,vertical=12.dp),fontSize=16.sp,fontWeight=FontWeight.Medium)}
                }
            }
            // Forwards the state fields unchanged. The priority of these flags is decided inside
            // QRCodeSection.
            QRCodeSection(state.qrLoginInfo,state.qrLoginStatus,state.isGeneratingQR,state.qrError,state.isQRLoginActive,Modifier.weight(1f))
        }
    }
}

/**
 * Dims the code area at 85 % black with the same 12 dp corners as the image. A colored 60 dp
 * circle holds the title, and the subtitle sits below it.
 */
@Composable
fun QRStatusOverlay(title: String, subtitle: String, color: Color, modifier: Modifier = Modifier) {
    Box(modifier=modifier.fillMaxSize().background(Color.Black.copy(alpha=0.85f),RoundedCornerShape(12.dp)),contentAlignment=Alignment.Center){
        Column(verticalArrangement=Arrangement.spacedBy(16.dp),horizontalAlignment=Alignment.CenterHorizontally){
            val iconModifier = Modifier.size(60.dp).background(color,CircleShape)
            Box(modifier=iconModifier,contentAlignment=Alignment.Center){
            Text(title,color=Color.White,fontSize=14.sp,fontWeight=FontWeight.Bold)
            }
            Text(subtitle,color=Color.White,fontSize=16.sp,fontWeight=FontWeight.Medium,textAlign=TextAlign.Center,lineHeight=22.sp)
        }
    }
}

/**
 * Maps the status string to a color and message. For example, "scanned" gives an indigo prompt to
 * confirm on the phone.
 */
@Composable
fun StatusText(status: String, modifier: Modifier = Modifier) {
    val (color, text) = when(status){
        "pending" -> Pair(Color.White.copy(alpha=0.7f), "等待扫码...")
        "scanned" -> Pair(Color(0xFF3F51B5), "已扫描，请在手机上确认登录")
        "confirmed" -> Pair(Color(0xFF4CAF50), "登录确认中...")
        "expired" -> Pair(Color(0xFFFFA500), "二维码已过期，请点击刷新")
        else -> Pair(Color.Gray, "准备中...")
    }
    Text(text,modifier=modifier,color=color,fontSize=16.sp,fontWeight=FontWeight.Medium,textAlign=TextAlign.Center)
}

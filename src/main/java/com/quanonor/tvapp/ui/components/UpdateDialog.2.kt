package com.quanonor.tvapp.ui.components

import android.app.Activity
import android.app.DownloadManager
import android.os.Build
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.SurfaceDefaults
import androidx.tv.material3.Text
import com.quanonor.tvapp.data.models.UpdateInfo
import com.quanonor.tvapp.ui.theme.PrimaryPurpleLight
import com.quanonor.tvapp.ui.theme.Purple
import com.quanonor.tvapp.ui.theme.TextSecondary
import java.io.File
import kotlinx.coroutines.delay
import work.UpdateChecker
import work.UpdateInstaller

@Composable
fun UpdateDialog(
    updateInfo: UpdateInfo,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    val logTag = "UpdateDialog"
    val context = LocalContext.current
    val primaryFocusRequester = remember { FocusRequester() }
    val fallbackFocusRequester = remember { FocusRequester() }
    val scrollState = rememberScrollState()

    val updateInstaller = remember(context) { UpdateInstaller(context) }
    val downloadUrl = updateInfo.url.trim()
    val downloadEnabled = downloadUrl.startsWith("http://") || downloadUrl.startsWith("https://")
    val installPermissionGranted = !downloadEnabled ||
        Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
        context.packageManager.canRequestPackageInstalls()

    var downloadingState by remember { mutableStateOf(false) }
    var downloadProgressState by remember { mutableIntStateOf(0) }
    var downloadErrorState by remember { mutableStateOf<String?>(null) }
    var downloadingApkFileState by remember { mutableStateOf<File?>(null) }
    var downloadIdState by remember { mutableLongStateOf(-1L) }
    var downloadStatusState by remember { mutableIntStateOf(-1) }
    var downloadStatusTextState by remember { mutableStateOf<String?>(null) }

    val primaryAction = when {
        downloadingState -> "下载中..."
        downloadEnabled -> "下载更新"
        else -> "去官网更新"
    }
    val forceUpdate = updateInfo.forceUpdate

    LaunchedEffect(Unit) {
        delay(150)
        runCatching {
            primaryFocusRequester.requestFocus()
        }
    }

    LaunchedEffect(downloadIdState) {
        if (downloadIdState == -1L) return@LaunchedEffect
        while (downloadIdState != -1L) {
            val snapshot = updateInstaller.queryDownloadProgressDetailed(downloadIdState)
            downloadProgressState = snapshot?.progress ?: 0
            downloadStatusState = snapshot?.status ?: -1
            downloadStatusTextState = snapshot?.statusText
            downloadingState = when (snapshot?.status) {
                DownloadManager.STATUS_SUCCESSFUL -> false
                DownloadManager.STATUS_FAILED -> false
                null -> false
                else -> true
            }

            when (snapshot?.status) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    val file = updateInstaller.getDownloadedFileByDownloadId(downloadIdState)
                    downloadingApkFileState = file

                    if (file == null) {
                        downloadErrorState = "下载完成，但未找到安装包文件"
                        downloadingState = false
                        downloadIdState = -1L
                        continue
                    }

                    if (installPermissionGranted) {
                        val launched = updateInstaller.tryInstallByDownloadId(downloadIdState)
                        if (!launched) {
                            val install = updateInstaller.installDownloadedApk(file)
                            if (install.success) {
                                downloadErrorState = "下载完成，已启动安装"
                            } else {
                                downloadErrorState = install.message
                            }
                        } else {
                            downloadErrorState = "安装器已启动"
                        }
                    } else {
                        downloadErrorState = "下载完成，请先开启“安装未知应用”权限后安装"
                    }
                    downloadingState = false
                    downloadIdState = -1L
                }

                DownloadManager.STATUS_FAILED -> {
                    downloadErrorState = "下载失败，状态码：${downloadStatusTextState ?: "unknown"}"
                    Log.w(logTag, "download failed: ${downloadStatusTextState ?: "unknown"}")
                    downloadingState = false
                    downloadIdState = -1L
                }
            }

            delay(300)
        }
    }

    Dialog(
        onDismissRequest = {
            if (!updateInfo.forceUpdate) {
                onDismiss()
            }
        },
        properties = DialogProperties(
            dismissOnBackPress = !updateInfo.forceUpdate,
            dismissOnClickOutside = !updateInfo.forceUpdate
        )
    ) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            colors = SurfaceDefaults.colors(
                containerColor = Color(0xFF222836)
            )
        ) {
            Column(
                modifier = modifier
                    .width(760.dp)
                    .heightIn(max = 620.dp)
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(
                    text = "发现新版本",
                    style = MaterialTheme.typography.headlineSmall,
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = updateInfo.version,
                    style = MaterialTheme.typography.titleMedium,
                    color = PrimaryPurpleLight
                )
                Text(
                    text = "更新通道：${updateInfo.versionType.displayName}",
                    style = MaterialTheme.typography.labelLarge,
                    color = Color(0xFFC5CADB)
                )
                Text(
                    text = "当前版本：${UpdateChecker.getCurrentVersionName(context)}",
                    style = MaterialTheme.typography.bodySmall,
                    color = TextSecondary
                )

                Text(
                    text = updateInfo.description,
                    style = MaterialTheme.typography.bodyMedium,
                    color = TextSecondary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 320.dp)
                        .verticalScroll(scrollState)
                )

                if (downloadingState) {
                    Text(
                        text = "下载进度：$downloadProgressState%",
                        style = MaterialTheme.typography.bodySmall,
                        color = TextSecondary
                    )
                }

                downloadErrorState?.let { errorText ->
                    Text(
                        text = errorText,
                        style = MaterialTheme.typography.bodySmall,
                        color = Color(0xFFFFB3BA)
                    )
                }

                if (!installPermissionGranted && downloadEnabled) {
                    Text(
                        text = "如需自动安装，请先开启“安装未知应用”权限",
                        style = MaterialTheme.typography.bodySmall,
                        color = Purple
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(
                        onClick = {
                            val activity = context as? Activity ?: return@Button
                            downloadErrorState = null

                            if (!downloadEnabled) {
                                updateInstaller.openWebPage(context, downloadUrl)
                                if (!forceUpdate) {
                                    onDismiss()
                                }
                                return@Button
                            }

                            if (!installPermissionGranted) {
                                updateInstaller.openInstallPermissionPage(activity)
                                downloadErrorState = "请先授权安装未知应用，然后返回重试"
                                return@Button
                            }

                            val check = updateInstaller.checkDownloadAvailability(downloadUrl)
                            if (!check.success) {
                                Log.w(logTag, "download unavailable: ${check.message}")
                                downloadErrorState = check.message
                                return@Button
                            }

                            val started = updateInstaller.downloadOnly(
                                fileName = UpdateChecker.getDownloadFileName(
                                    updateInfo.version,
                                    updateInfo.versionType
                                ),
                                url = downloadUrl
                            )

                            if (started.success) {
                                downloadIdState = started.downloadId
                                downloadingState = true
                                downloadProgressState = 0
                                downloadErrorState = "已开始下载，更新提示将自动关闭"
                                if (!forceUpdate) {
                                    onDismiss()
                                }
                            } else {
                                downloadErrorState = started.message
                            }
                        },
                        enabled = !downloadingState,
                        colors = ButtonDefaults.colors(
                            containerColor = Purple,
                            contentColor = Color.White,
                            focusedContainerColor = Color.White,
                            focusedContentColor = Color.Black,
                            disabledContainerColor = Color(0xFF3A4358),
                            disabledContentColor = Color(0xFFA9A9B6)
                        ),
                        modifier = Modifier.focusRequester(primaryFocusRequester)
                    ) {
                        Text(primaryAction)
                    }

                    Button(
                        onClick = {
                            downloadingApkFileState?.takeIf { it.exists() }?.let { apkFile ->
                                val result = updateInstaller.installDownloadedApk(apkFile)
                                if (!result.success) {
                                    downloadErrorState = result.message
                                    return@Button
                                }
                            }
                            onDismiss()
                        },
                        colors = ButtonDefaults.colors(
                            containerColor = Purple,
                            contentColor = Color.White,
                            focusedContainerColor = Color.White,
                            focusedContentColor = Color.Black
                        ),
                        modifier = Modifier.focusRequester(fallbackFocusRequester)
                    ) {
                        Text(if (forceUpdate) "退出应用" else "稍后更新")
                    }
                }
            }
        }
    }
}

/*
 * Shows an update prompt for a newer release and drives its download flow. The URL decides the
 * path: an http or https link is downloaded through UpdateInstaller, and any other value is opened
 * with ACTION_VIEW. The download id held in Compose state links the steps. The primary button
 * writes it, which restarts an effect that passes it, with the other progress states, to
 * DownloadProgressPoller and then dismisses the dialog for optional updates. For a forced update
 * every dismissal route is disabled, and the secondary button closes the app instead.
 */
package com.quanonor.tvapp.ui.components

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.SurfaceDefaults
import androidx.tv.material3.Text
import com.quanonor.tvapp.data.models.UpdateInfo
import app.device.DeviceInfo
import app.theme.ColorPalette
import kotlinx.coroutines.delay
import work.UpdateInstaller

@Composable
fun UpdateDialog(
    updateInfo: UpdateInfo,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The buttons act only when this context is an Activity, and it also supplies packageManager
    // for the permission checks.
    val context = LocalContext.current
    // The primary button gets initial focus through this requester.
    val primaryFocusRequester = remember { FocusRequester() }
    val fallbackFocusRequester = remember { FocusRequester() }
    val scrollState = rememberScrollState()

    // Recreated only if the context changes.
    val updateInstaller = remember(context) { UpdateInstaller(context) }
    // Trimmed so that surrounding whitespace cannot defeat the scheme check below.
    val downloadUrl = updateInfo.url.trim()
    val downloadEnabled = downloadUrl.startsWith("http://") || downloadUrl.startsWith("https://")
    // True when no download is involved, below API 26 (where per-app unknown-source permission
    // does not exist), or when canRequestPackageInstalls says yes. It is reread on each
    // recomposition and not observed, so a grant made in Settings shows only after something
    // recomposes.
    val installPermissionGranted = !downloadEnabled ||
        Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
        context.packageManager.canRequestPackageInstalls()

    // These states survive recomposition but start over if the dialog leaves composition.
    val downloadingState = remember { mutableStateOf(false) }
    val downloadProgressState = remember { mutableIntStateOf(0) }
    val downloadErrorState = remember { mutableStateOf<String?>(null) }
    // -1 means no download has started. This value keys the polling effect, so writing a new id
    // restarts it.
    val downloadIdState = remember { mutableLongStateOf(-1L) }
    val downloadStatusState = remember { mutableStateOf<Int?>(null) }
    val downloadStatusTextState = remember { mutableStateOf("") }
    // In this file this state is used only by DownloadProgressPoller.
    val lastProgressState = remember { mutableIntStateOf(0) }
    val textSecondary = MaterialTheme.colorScheme.onSurfaceVariant

    // The downloading label is checked first, because downloadEnabled is also true during a
    // download.
    val primaryAction = when {
        downloadingState.value -> "下载中..."
        downloadEnabled -> "下载更新"
        else -> "去官网更新"
    }
    val forceUpdate = updateInfo.forceUpdate

    // Waits 150 ms before asking for focus. runCatching keeps a failed request, such as one made
    // before the button has attached its requester, from crashing the dialog.
    LaunchedEffect(Unit) {
        delay(150)
        runCatching {
            primaryFocusRequester.requestFocus()
        }
    }

    // The installer's download is polled until it finishes; the poller then starts the install.
    LaunchedEffect(downloadIdState.longValue) {
        // The third argument is the inverse of installPermissionGranted as it was read when this
        // effect run started.
        DownloadProgressPoller(
            updateInstaller, context, !installPermissionGranted, downloadIdState, downloadErrorState,
            downloadStatusTextState, downloadProgressState, downloadingState, downloadStatusState, lastProgressState
        )
        // Runs after the poller call returns. At the first run the id is still -1, so opening the
        // dialog never dismisses it. With a real id such as 42 an optional update is dismissed,
        // while a forced one stays up.
        if (downloadIdState.longValue != -1L && !forceUpdate) {
            onDismiss()
        }
    }

    // The forceUpdate guard here and the DialogProperties flags both block dismissal, so neither
    // back press nor an outside click closes a forced update.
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
            // The width is fixed at 760 dp with a 620 dp height cap, and the caller's modifier is
            // applied first.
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
                    color = ColorPalette.warningColor
                )
                Text(
                    text = "当前版本：${DeviceInfo.getVersion()}",
                    style = MaterialTheme.typography.bodySmall,
                    color = textSecondary
                )

                // Only the zh release note is shown, in its own box capped at 320 dp that scrolls.
                Text(
                    text = updateInfo.releaseNote.zh,
                    style = MaterialTheme.typography.bodyMedium,
                    color = textSecondary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 320.dp)
                        .verticalScroll(scrollState)
                )

                // The percentage appears only while downloadingState is true, and it reflects
                // whatever the poller last wrote.
                if (downloadingState.value) {
                    Text(
                        text = "下载进度：${downloadProgressState.intValue}%",
                        style = MaterialTheme.typography.bodySmall,
                        color = textSecondary
                    )
                }

                // One slot shows both failures and status notices, so the message for a started
                // download also appears here in the same pink.
                downloadErrorState.value?.let { errorText ->
                    Text(
                        text = errorText,
                        style = MaterialTheme.typography.bodySmall,
                        color = Color(0xFFFFB3BA)
                    )
                }

                // This hint appears only when the download path applies and the install permission
                // is missing.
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
                            downloadErrorState.value = null

                            if (!downloadEnabled) {
                                // ACTION_VIEW hands the link to whatever app handles it. If
                                // startActivity throws, for example when no app can handle the
                                // URI, the error text is set and the dialog stays open.
                                if (runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))) }.isFailure) {
                                    downloadErrorState.value = "无法打开更新链接"
                                    return@Button
                                }
                                // The link opened, so an optional update closes, while a forced
                                // one stays until the app exits.
                                if (!forceUpdate) {
                                    onDismiss()
                                }
                                return@Button
                            }

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.packageManager.canRequestPackageInstalls()) {
                                // The permission is checked again at click time, and this opens
                                // this package's unknown-sources settings page. Nothing resumes on
                                // return, so the user must press the button again.
                                activity.startActivity(
                                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:${activity.packageName}"))
                                )
                                downloadErrorState.value = "请先授权安装未知应用，然后返回重试"
                                return@Button
                            }

                            val started = updateInstaller.startDownload(downloadUrl, updateInfo.version)

                            if (started != null) {
                                // Changing the id cancels the running polling effect and starts a
                                // new one for this download. downloadingState then disables this
                                // button and changes its label.
                                downloadIdState.longValue = started
                                downloadingState.value = true
                                downloadProgressState.intValue = 0
                                downloadErrorState.value = "已开始下载，更新提示将自动关闭"
                            } else {
                                // A null id from startDownload leaves downloadingState false, so
                                // the button stays enabled for another try.
                                downloadErrorState.value = "下载启动失败"
                            }
                        },
                        enabled = !downloadingState.value,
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

                    // This button has no enabled flag, so it stays usable during a download.
                    Button(
                        onClick = {
                            // A forced update is never dismissed: its button leaves the app.
                            if (forceUpdate) (context as? Activity)?.finishAffinity() else onDismiss()
                        },
                        colors = ButtonDefaults.colors(
                            containerColor = Purple,
                            contentColor = Color.White,
                            focusedContainerColor = Color.White,
                            focusedContentColor = Color.Black
                        ),
                        modifier = Modifier.focusRequester(fallbackFocusRequester)
                    ) {
                        // The label follows forceUpdate: an exit-app label for a forced update and
                        // a later label otherwise, matching the click action above.
                        Box(content = if (forceUpdate) updateDialogExitLambda else updateDialogLaterLambda)
                    }
                }
            }
        }
    }
}

/**
 * Shared by both buttons' container color and the permission hint text.
 */
private val Purple = Color(0xFF6366F1)

// ============ UpdateDialog slot content ============

val updateDialogExitLambda: @Composable BoxScope.() -> Unit = {
    Box(modifier = Modifier.padding(vertical = 12.dp).fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Fills the width with 12 dp vertical padding and centers a 14 sp medium-weight label.
        Text(text = "退出应用", fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * Mirrors the exit slot with a different label, so the secondary button keeps the same size in
 * both modes.
 */
val updateDialogLaterLambda: @Composable BoxScope.() -> Unit = {
    Box(modifier = Modifier.padding(vertical = 12.dp).fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text(text = "稍后更新", fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

/*
 * Displays the network diagnostic state from SimpleNetworkDiagnosticViewModel inside a dialog: a
 * status indicator, the server in use, a one-line result, and buttons to rerun or close. The
 * dialog passes layout to SimpleNetworkDiagnosticCard and hands it a focus requester, which it
 * asks for focus once on open. NetworkDiagnosticContent shows the same information and picks its
 * result line by checking isRunning first, then connection status, then the error message.
 * ConnectionStatusIndicator maps state to a color, a size and a symbol. While a check runs it
 * shows LoadingRing, which animates toward whatever angle its rotation state holds.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.graphics.Color.Companion.Gray
import androidx.tv.material3.Button
import androidx.tv.material3.Text
import com.quanonor.tvapp.ui.viewmodels.SimpleNetworkDiagnosticViewModel

/**
 * 网络诊断弹窗
 */
@Composable
fun SimpleNetworkDiagnosticDialog(
    uiState: SimpleNetworkDiagnosticViewModel.NetworkDiagnosticUiState,
    onDismiss: () -> Unit,
    onStartDiagnosis: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the effect and the card share one requester across recompositions.
    val focusRequester = remember { FocusRequester() }

    // With default DialogProperties, both back press and a click outside go to onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        // Runs once when the dialog's content enters composition, after the card has attached the
        // requester, so retrying does not move focus. runCatching covers requestFocus throwing.
        LaunchedEffect(Unit) {
            runCatching { focusRequester.requestFocus() }
        }
        // The caller's modifier is applied to the card, not to the dialog window.
        SimpleNetworkDiagnosticCard(
            modifier = modifier,
            uiState = uiState,
            focusRequester = focusRequester,
            onRetry = onStartDiagnosis,
            onDismiss = onDismiss,
        )
    }
}

/**
 * 诊断内容：状态指示、服务器地址、延迟或错误信息，以及重试 / 关闭按钮
 */
@Composable
internal fun NetworkDiagnosticContent(
    state: SimpleNetworkDiagnosticViewModel.NetworkDiagnosticUiState,
    focusRequester: FocusRequester,
    onStartTest: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = "网络诊断", fontWeight = FontWeight.Bold)

        ConnectionStatusIndicator(
            status = state.connectionStatus,
            isLoading = state.isRunning,
        )

        // A null server is shown as "-" so the line keeps its layout.
        Text(text = "服务器：${state.currentServer ?: "-"}", color = Gray, fontSize = 14.sp)
        // The when has no else branch: if no check is running, the status is not CONNECTED and
        // errorMessage is null, no result line appears. Order matters: a running check with an old
        // error message still shows only the progress text.
        when {
            state.isRunning -> Text(text = "正在检测...", fontSize = 14.sp)
            state.connectionStatus == SimpleNetworkDiagnosticViewModel.ConnectionStatus.CONNECTED ->
                Text(text = "连接正常，延迟 ${state.latency} ms", fontSize = 14.sp)
            state.errorMessage != null -> Text(text = state.errorMessage, color = Color(0xFFEF4444), fontSize = 14.sp)
        }

        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // This button has no focus requester; initial focus goes to the close button beside
            // it.
            Button(onClick = onStartTest) {
                Text("重试诊断")
            }

            Button(
                modifier = Modifier.focusRequester(focusRequester),
                onClick = onDismiss,
            ) {
                Box(content = simpleNetworkDiagnosticCloseLambda)
            }
        }
    }
}

/**
 * 状态指示器：加载中显示转圈，否则按连接状态显示带底色的符号
 */
@Composable
fun ConnectionStatusIndicator(
    status: SimpleNetworkDiagnosticViewModel.ConnectionStatus,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    // isLoading is tested first, so even a FAILED status gives the 48 dp indigo entry while
    // loading. Otherwise CONNECTED gives a green check mark, FAILED a red cross, and any other
    // status a gray question mark, all at 40 dp.
    val (color, size, symbol) = when {
        isLoading -> Triple(Color(0xFF6366F1), 48.dp, null)
        status == SimpleNetworkDiagnosticViewModel.ConnectionStatus.CONNECTED ->
            Triple(Color(0xFF10B981), 40.dp, "\u2713")
        status == SimpleNetworkDiagnosticViewModel.ConnectionStatus.FAILED ->
            Triple(Color(0xFFEF4444), 40.dp, "\u2717")
        else -> Triple(Color(0xFF6B7280), 40.dp, "?")
    }

    // The box takes the chosen size, so the indicator grows from 40 to 48 dp while loading.
    Box(modifier = modifier.size(size), contentAlignment = Alignment.Center) {
        if (isLoading) {
            LoadingRing()
        } else {
            // The circle uses the symbol's color at 20 percent alpha as a tint behind the symbol.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color.copy(alpha = 0.2f), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                if (symbol != null) {
                    Text(
                        text = symbol,
                        color = color,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}

/**
 * 加载中的环形渐变
 */
@Composable
fun LoadingRing(modifier: Modifier = Modifier) {
    // Kept in a MutableFloatState, so each write to it changes the animation target below and
    // triggers recomposition.
    val rotation = remember { mutableFloatStateOf(0f) }

    LaunchedEffect(Unit) {
        // Runs in the effect's coroutine, which is cancelled when LoadingRing leaves composition.
        SpinnerRotationLoop(rotation).rotate()
    }

    // Each new rotation value starts a 1000 ms tween from the current animated angle toward it,
    // smoothing the motion between steps.
    val angle by animateFloatAsState(
        targetValue = rotation.floatValue,
        animationSpec = tween(durationMillis = 1000),
        label = "loading_rotation",
    )

    // rotate comes before background, so the sweep gradient itself turns. The first and last
    // gradient colors match, so there is no hard seam where the sweep wraps around.
    Box(
        modifier = modifier
            .fillMaxSize()
            .rotate(angle)
            .background(
                brush = Brush.sweepGradient(
                    listOf(Color(0xFF6366F1), Color.Transparent, Color(0xFF6366F1)),
                ),
                shape = CircleShape,
            ),
    )
}

// ============ SimpleNetworkDiagnosticDialog slot content ============

val simpleNetworkDiagnosticCloseLambda: @Composable BoxScope.() -> Unit = {
    Box(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Pads the close label 16 dp sideways and 10 dp vertically inside the button.
        Text(text = "关闭", fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

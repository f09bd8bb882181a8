/*
 * Wraps the network diagnostic content in a fixed-size dark card. It passes the view model's UI
 * state, the focus requester and both callbacks straight to NetworkDiagnosticContent, and onRetry
 * is passed through as that function's start-test action.
 */
package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Card
import androidx.tv.material3.CardDefaults
import com.quanonor.tvapp.ui.viewmodels.SimpleNetworkDiagnosticViewModel

/**
 * 网络诊断卡片
 */
@Composable
internal fun SimpleNetworkDiagnosticCard(
    modifier: Modifier = Modifier,
    uiState: SimpleNetworkDiagnosticViewModel.NetworkDiagnosticUiState,
    focusRequester: FocusRequester,
    onRetry: () -> Unit,
    onDismiss: () -> Unit
) {
    // A TV Card requires a click handler, so an empty one is given and clicking the card itself
    // does nothing. The caller's modifier comes before the fixed 400×280dp size, so any size
    // constraint it sets bounds that size.
    Card(
        onClick = { },
        modifier = modifier
            .width(400.dp)
            .height(280.dp),
        shape = CardDefaults.shape(
            shape = RoundedCornerShape(16.dp)
        ),
        colors = CardDefaults.colors(
            containerColor = Color(0xFF1A1A1A)
        )
    ) {
        // The card keeps no state of its own. Every action happens inside the content through
        // onRetry and onDismiss.
        NetworkDiagnosticContent(
            state = uiState,
            focusRequester = focusRequester,
            onStartTest = onRetry,
            onDismiss = onDismiss
        )
    }
}

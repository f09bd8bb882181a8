/*
 * Supplies two fixed text labels as BoxScope content lambdas for buttons on a topic detail screen.
 * Neither reads state, so each lambda is reused on every composition.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

internal val retryButtonLabel: @Composable BoxScope.() -> Unit = {
    Text(
        text = "重试",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
    )
}

/**
 * Uses a larger font and wider horizontal padding than the retry label.
 */
internal val backButtonLabel: @Composable BoxScope.() -> Unit = {
    Text(
        text = "返回",
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
        fontSize = 18.sp
    )
}

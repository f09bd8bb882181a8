/*
 * Shows an error message in the theme's error color inside a padded, centered column. Only when a
 * retry callback is given, it adds a clickable Surface whose content is the shared retry label
 * from CategoryPageSingletons; passing null shows the message alone.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import app.theme.Spacing

/**
 * 错误提示；给出 onRetry 时带一个“重试”按钮。
 */
@Composable
fun ErrorContent(
    message: String,
    onRetry: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(Spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium)
    ) {
        Text(text = message, fontSize = 16.sp, color = MaterialTheme.colorScheme.error)
        if (onRetry != null) {
            // The content lambda is a shared singleton, so every retry button shows the same label
            // and no lambda is allocated per composition.
            Surface(onClick = onRetry, content = CategoryPageSingletons.categoryRetryLambda)
        }
    }
}

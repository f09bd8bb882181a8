package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

// ============ UpdateDialog slot content ============

val updateDialogExitLambda: @Composable BoxScope.() -> Unit = {
    Box(modifier = Modifier.padding(vertical = 12.dp).fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Padding comes first but is vertical only, so the width still fills the slot and 24dp is
        // added to the height.
        Text(text = "退出应用", fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * A top-level val is built once, so every recomposition receives the same lambda instance.
 */
val updateDialogLaterLambda: @Composable BoxScope.() -> Unit = {
    Box(modifier = Modifier.padding(vertical = 12.dp).fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text(text = "稍后更新", fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

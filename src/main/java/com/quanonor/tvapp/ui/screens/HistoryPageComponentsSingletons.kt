/*
 * Top-level composable lambdas, each drawing one fixed escaped-text label with its own padding and
 * font size. They are typed as BoxScope content, so they can be passed to any BoxScope slot.
 * Because they are held in vals, each keeps a single lambda instance across recompositions.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

internal val componentsBackLabel: @Composable BoxScope.() -> Unit = {
    Text(
        text = "\u8FD4\u56DE",
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        fontSize = 14.sp
    )
}

internal val componentsSelectAllLabel: @Composable BoxScope.() -> Unit = {
    Text(
        text = "\u5168\u9009",
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        fontSize = 14.sp
    )
}

/**
 * Wider padding, 16 sp text and medium weight make this label larger than the 14 sp labels above
 * it.
 */
internal val componentsGoToLoginLabel: @Composable BoxScope.() -> Unit = {
    Text(
        text = "\u524D\u5F80\u767B\u5F55",
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
}

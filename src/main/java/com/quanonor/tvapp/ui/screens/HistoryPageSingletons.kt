/*
 * Page-level versions of the compact labels: four top-level BoxScope composable lambdas, each a
 * fixed escaped-text label. All four share 18 by 8 dp padding and 18 sp text, so they render at
 * one size. As vals, each keeps one lambda instance across recompositions.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

internal val pageBackLabel: @Composable BoxScope.() -> Unit = {
    Text(
        text = "\u8FD4\u56DE",
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
        fontSize = 18.sp
    )
}

/**
 * This label uses the same padding and font size as its neighbours, with only the text differing,
 * so resizing it alone would make it stand out from the others.
 */
internal val pageBatchManageLabel: @Composable BoxScope.() -> Unit = {
    Text(
        text = "\u6279\u91CF\u7BA1\u7406",
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
        fontSize = 18.sp
    )
}

internal val pageCancelLabel: @Composable BoxScope.() -> Unit = {
    Text(
        text = "\u53D6\u6D88",
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
        fontSize = 18.sp
    )
}

internal val pageSelectAllLabel: @Composable BoxScope.() -> Unit = {
    Text(
        text = "\u5168\u9009",
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
        fontSize = 18.sp
    )
}

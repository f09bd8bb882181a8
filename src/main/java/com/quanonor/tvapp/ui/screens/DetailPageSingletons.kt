/*
 * Keeps a cancel label and a retry label as composable lambdas in one object, each created once
 * and shared on every access.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text

object DetailPageSingletons {
    val detailCancelLambda: @Composable BoxScope.() -> Unit = {
        Text("取消", modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
    }

    /**
     * The padding here is wider than the cancel label's, 24 by 12 dp against 16 by 8.
     */
    val detailRetryLambda: @Composable BoxScope.() -> Unit = {
        Text("重试", modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp))
    }
}

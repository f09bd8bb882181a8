/*
 * Holds two composable lambdas in one object, so each is built once and every access returns the
 * same instance; neither reads its receiver scope.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

object CategoryPageSingletons {
    /**
     * Fills a lazy grid item with the loading indicator alone.
     */
    val categoryItemLambda: @Composable LazyGridItemScope.() -> Unit = {
        com.quanonor.tvapp.ui.screens.LoadingIndicator()
    }

    /**
     * Retry label at 14 sp, medium weight, padded 16 by 8 dp.
     */
    val categoryRetryLambda: @Composable BoxScope.() -> Unit = {
        Text("重试", modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

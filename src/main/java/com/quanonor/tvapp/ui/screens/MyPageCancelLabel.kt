/*
 * Renders a plain 18 sp "取消" (cancel) label padded 22 dp horizontally and 10 dp vertically; the
 * BoxScope receiver limits calls to a Box's content lambda.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

@Composable
fun BoxScope.MyPageCancelLabel() {
            Text("取消", modifier = Modifier.padding(horizontal = 22.dp, vertical = 10.dp), fontSize = 18.sp)
        }

/*
 * Shows the bold white 26 sp heading "常用功能" (common functions); as a LazyItemScope extension it
 * can only be called inside a lazy list item block.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

@Composable
fun LazyItemScope.MyPageSectionTitle() {
            Text("常用功能", color = Color.White, fontSize = 26.sp, fontWeight = FontWeight.Bold)
        }

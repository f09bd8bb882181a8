/*
 * Holds four label slots for the favorites page buttons, each a BoxScope lambda that draws a Text.
 * All four use the same 18 dp horizontal and 8 dp vertical padding and 18 sp text, so the buttons
 * come out the same size.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

/**
 * The padding is applied to the Text itself, so it sets the label's spacing inside whatever box
 * draws it.
 */
val favoritesBackLabel: @Composable BoxScope.() -> Unit = { Text("返回", modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp), fontSize = 18.sp) }
val favoritesBatchManageLabel: @Composable BoxScope.() -> Unit = { Text("批量管理", modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp), fontSize = 18.sp) }
val favoritesCancelLabel: @Composable BoxScope.() -> Unit = { Text("取消", modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp), fontSize = 18.sp) }
/**
 * To keep the four buttons the same size, change the padding and text size on every line together.
 */
val favoritesSelectAllLabel: @Composable BoxScope.() -> Unit = { Text("全选", modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp), fontSize = 18.sp) }

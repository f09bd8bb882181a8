/*
 * Holds two prebuilt composable lambdas. Each one draws a single TV Material Text label inside a
 * BoxScope, with 12.dp horizontal and 6.dp vertical padding and a 12sp font size, and leaves every
 * other style argument unset. Because they are object properties, each lambda is created once and
 * shared by every place that references it.
 */
@file:Suppress("ObjectPropertyName", "ObjectLiteralToLambda", "PrivatePropertyName")

package com.quanonor.tvapp

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text

object ComposableSingletonsMainActivityKt {
    internal val searchLabelContent: @Composable BoxScope.() -> Unit = { Text(text = "搜索一下", modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp), fontSize = TextUnit(12f, TextUnitType.Sp), lineHeight = TextUnit.Unspecified, fontFamily = null, fontWeight = null, fontStyle = null, textAlign = null, textDecoration = null, ) }
    internal val historyLabelContent: @Composable BoxScope.() -> Unit = { Text(text = "历史/追番", modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp), fontSize = TextUnit(12f, TextUnitType.Sp), lineHeight = TextUnit.Unspecified, fontFamily = null, fontWeight = null, fontStyle = null, textAlign = null, textDecoration = null, ) }
}

/*
 * Renders the fixed label "返回" (back) as centered, medium-weight 16 sp text; the BoxScope receiver
 * means it can only be called within a Box content lambda.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

@Composable
fun BoxScope.MemberInfoPageBackLabel() {
            // Only vertical padding of 14 dp is applied, so the width comes from the text or the
            // enclosing Box.
            Text("返回", modifier = Modifier.padding(vertical = 14.dp), fontSize = 16.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
        }

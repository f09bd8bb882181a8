/*
 * Draws a bold 20 sp left-arrow glyph with 12 dp padding on every side; as a BoxScope extension it
 * can only be called inside a Box's content lambda.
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

@Composable
fun BoxScope.MemberInfoPageBackArrow() {
            Text("←", modifier = Modifier.padding(12.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }

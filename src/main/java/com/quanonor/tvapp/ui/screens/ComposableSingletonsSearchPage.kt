/*
 * Holds fixed composable content for a search page. Each value is a BoxScope extension lambda, so
 * a caller can drop it into any Box-based slot, such as a card body or a button. None of them
 * takes parameters or reads state, so the same instance can be reused on every composition.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

/**
 * Stacks a heading over a line of titles and centres both horizontally inside 20dp of padding.
 */
internal val hotTodayContent: @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "🔥 今日热门",
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            // The fixed 12dp gap keeps the heading and the title line apart.
            Spacer(modifier = Modifier.height(12.dp))
            // Column alignment centres this text as a block. TextAlign.Center also centres each
            // line if the text wraps.
            Text(
                text = "鬼灭之刃 · 进击的巨人 · 你的名字",
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
}

internal val hotTodayBadge: @Composable BoxScope.() -> Unit = {
    Text(
        text = "今日热门",
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
        fontSize = 10.sp
    )
}

/**
 * The large padding sets the button's size around its short text.
 */
internal val searchButtonLabel: @Composable BoxScope.() -> Unit = {
        Text("搜索", modifier = Modifier.padding(horizontal = 32.dp, vertical = 20.dp))
}

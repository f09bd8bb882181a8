/*
 * Holds three shared content slots for the episodes page, each a top-level lambda with a BoxScope
 * receiver, so a Box-based caller can pass it as content. One is an alert icon, one is a title
 * text and one is a loading spinner. Both the icon tint and the title colour come from
 * DarkColorScheme.error.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import com.quanonor.tvapp.R
import com.quanonor.tvapp.ui.theme.DarkColorScheme

/**
 * The contentDescription gives screen readers a label for the icon, which is drawn at 64 dp
 * square.
 */
val episodesErrorIcon: @Composable BoxScope.() -> Unit = { Icon(painter = painterResource(id = R.drawable.ic_alert_circle), contentDescription = "错误", modifier = Modifier.size(64.dp), tint = DarkColorScheme.error) }
val episodesTitleLabel: @Composable BoxScope.() -> Unit = { Text("选集", fontSize = 28.sp, color = DarkColorScheme.error) }
/**
 * No progress value is passed, so the spinner is the indeterminate kind, drawn at 48 dp.
 */
val episodesLoadingIndicator: @Composable BoxScope.() -> Unit = { CircularProgressIndicator(modifier = Modifier.size(48.dp)) }

/*
 * Renders the "开通VIP会员" (open VIP membership) label as medium-weight 16 sp text centered in a
 * padded Box, callable from any composable since it has no scope receiver.
 */
package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

@Composable
fun MyPageVipBox() {
                    // Padding of 20 dp horizontally and 10 dp vertically is larger than
                    // MyPageLogoutBox's 16 by 8, giving a bigger box around the same 16 sp text
                    // size.
                    Box(
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text("开通VIP会员", fontSize = 16.sp, fontWeight = FontWeight.Medium)
                    }
                }

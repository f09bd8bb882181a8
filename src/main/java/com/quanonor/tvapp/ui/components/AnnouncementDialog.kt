package com.quanonor.tvapp.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

// ============ AnnouncementDialog slot content ============

val announcementDialogConfirm: @Composable BoxScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Vertical padding of 12dp on each side adds 24dp to the label's height, and fillMaxWidth
        // lets the label center across the whole slot.
        Text(text = "我知道了", fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}

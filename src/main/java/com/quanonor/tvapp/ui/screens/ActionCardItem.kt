package com.quanonor.tvapp.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.tv.material3.Text

// MyPage passes its first callback here, which opens the favourites (追番) page.
private val myPageActionLabel: @Composable BoxScope.() -> Unit = {
    Text("我的追番", modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp))
}

class ActionCardItem(private val onClick: () -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // 64dp height minus 8dp padding above and below leaves 48dp for the card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // clip = false lets the 1.08 focus scale draw past the card's bounds without being cut
            // off. The card is unfocused at 12% white with white content, and turns to
            // the page's white/black pair when focused.
            Surface(
                onClick = onClick,
                modifier = Modifier
                    .graphicsLayer(clip = false),
                shape = ClickableSurfaceDefaults.shape(
                    shape = RoundedCornerShape(14.dp)
                ),
                colors = ClickableSurfaceDefaults.colors(
                    containerColor = Color.White.copy(alpha = 0.12f),
                    contentColor = Color.White,
                    focusedContainerColor = whiteColor,
                    focusedContentColor = blackColor
                ),
                scale = ClickableSurfaceDefaults.scale(focusedScale = 1.08f),
                content = myPageActionLabel
            )
        }
    }
}

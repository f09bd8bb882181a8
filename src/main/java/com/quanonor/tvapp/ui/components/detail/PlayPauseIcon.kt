/*
 * Draws a 22dp image centred in a Box that fills the surrounding space. It picks one of two mipmap
 * drawables from screenState.playback.isPlaying, read at composition time. Because invoke is
 * declared as an extension on BoxScope, a caller can only use it from inside a Box content block.
 * The content description is one fixed string whatever the state.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quanonor.tvapp.R
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState

class PlayPauseIcon(private val screenState: DetailScreenState) {
    @Composable
    operator fun BoxScope.invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(
                    id = if (screenState.playback.isPlaying) R.mipmap.zanting else R.mipmap.bofang
                ),
                contentDescription = "播放状态",
                modifier = Modifier.size(22.dp)
            )
        }
    }
}

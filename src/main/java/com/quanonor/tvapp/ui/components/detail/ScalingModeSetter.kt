/*
 * Maps the chosen aspect ratio mode to an ExoPlayer video scaling mode and applies it to the
 * player on each call.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import com.quanonor.tvapp.repository.VideoAspectRatioMode

internal class ScalingModeSetter(
    private val aspectRatioMode: VideoAspectRatioMode,
    private val player: ExoPlayer
) {
    operator fun invoke() {
        val scalingMode = when (aspectRatioMode) {
            // Only FILL crops to fill the surface; every other mode scales to fit the whole frame.
            VideoAspectRatioMode.FILL -> C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            else -> C.VIDEO_SCALING_MODE_SCALE_TO_FIT
        }
        player.videoScalingMode = scalingMode
    }
}

package com.quanonor.tvapp.ui.components

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

class SpinnerRotationLoop(val angle: MutableFloatState) {
    // Advances the angle by a full turn every second, until cancelled.
    suspend fun rotate() {
        while (true) {
            // The angle is never wrapped, so it grows by 360 each second.
            angle.floatValue += 360f
            delay(1000)
        }
    }
}

/*
 * Writes 1.0 into the given float state, in place.
 */
package com.quanonor.tvapp.ui.screens.main

import androidx.compose.runtime.MutableFloatState

/**
 * 功能：将浮点状态设为 1。
 */
public fun AlphaStateResetter(alphaState: MutableFloatState) {
    alphaState.floatValue = 1.0f
}

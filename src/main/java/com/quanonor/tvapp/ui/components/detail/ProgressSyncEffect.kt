/*
 * Copies targetValue into progress unless held is true; while held, progress keeps whatever value
 * it already has.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

fun ProgressSyncEffect(
    targetValue: Float,
    held: MutableState<Boolean>,
    progress: MutableFloatState
) {
    if (!held.value) {
        progress.floatValue = targetValue
    }
}

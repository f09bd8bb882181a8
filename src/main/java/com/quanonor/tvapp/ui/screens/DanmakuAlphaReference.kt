/*
 * Adapts DetailViewModel's updateDanmakuAlphaWithFeedback into a plain (Float) -> Unit callback.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel

class DanmakuAlphaReference(
    private val receiver: DetailViewModel,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        receiver.updateDanmakuAlphaWithFeedback(value)
    }
}

/*
 * Turns the danmaku DrawHandler callbacks into Compose state: only prepared() acts, setting the
 * given flag to true so composables can react once the view is ready.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.runtime.MutableState
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer

class DanmakuDrawCallback(
    private val preparedState: MutableState<Boolean>
) : DrawHandler.Callback {
    override fun prepared() {
        preparedState.value = true
    }

    override fun danmakuShown(danmaku: BaseDanmaku?) {
        danmaku?.text.toString()
    }

    override fun updateTimer(timer: DanmakuTimer) = Unit

    override fun drawingFinished() = Unit
}

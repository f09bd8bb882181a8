/*
 * Suspend function object that turns the controls-visible flag on when the screen's display mode
 * is HIDDEN, and otherwise does nothing.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.runtime.MutableState
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState
import com.quanonor.tvapp.ui.viewmodels.state.UIDisplayMode
import kotlinx.coroutines.CoroutineScope

/**
 * ShowControlsOnHiddenLambda
 * 
 * 界面显示模式为 HIDDEN 时将控制条状态置为 true
 */
class ShowControlsOnHiddenLambda(
    private val state: DetailScreenState,
    private val controlsVisibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The mode is read when the block runs, and the flag is never set back to false here.
        if (state.uiControl.displayMode == UIDisplayMode.HIDDEN) {
            controlsVisibleState.value = true
        }
    }
}

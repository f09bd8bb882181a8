/*
 * Publishes sleep-timer state through a read-only StateFlow backed by _state, starting inactive
 * with zero seconds.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 播放器睡眠定时器
 */
class SleepTimer(val scope: CoroutineScope) {

    /** 定时器状态 */
    val _state = MutableStateFlow(SleepTimerState())
    val state: StateFlow<SleepTimerState> = _state.asStateFlow()
}

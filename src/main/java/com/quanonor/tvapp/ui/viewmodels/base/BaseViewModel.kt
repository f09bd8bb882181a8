/*
 * Holds one UI state in a MutableStateFlow exposed read-only, plus a queue of one-time effects
 * read as a flow. Subclasses supply the initial state and handle intents, changing state through
 * updateState and emitting effects through sendEffect; launched work runs in viewModelScope and is
 * cancelled when the view model is cleared.
 */
package com.quanonor.tvapp.ui.viewmodels.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * MVI 基础 ViewModel
 *
 * @param S UI 状态类型
 * @param I 用户意图类型
 * @param E 一次性事件类型
 */
abstract class BaseViewModel<S, I, E> : ViewModel() {

    /**
     * The state property below reads this during construction, so createInitialState runs while
     * the base class is still being constructed.
     */
    private val _state by lazy { MutableStateFlow(createInitialState()) }

    /**
     * 获取状态的 StateFlow
     * 使用 asStateFlow() 来确保这是一个只读的热流
     */
    val state: StateFlow<S> = _state.asStateFlow()

    /**
     * 获取当前状态
     */
    val currentState: S get() = _state.value

    /**
     * 事件通道，用于一次性事件
     */
    private val _effects = Channel<E>(Channel.UNLIMITED)

    /**
     * 获取副作用（一次性事件）
     */
    val effects: Flow<E> = _effects.receiveAsFlow()

    /**
     * 创建初始状态
     */
    abstract fun createInitialState(): S

    /**
     * 处理用户意图
     */
    abstract fun handleIntent(intent: I)

    /**
     * 启动协程
     */
    fun launch(block: suspend () -> Unit) {
        viewModelScope.launch {
            block()
        }
    }

    /**
     * 发送副作用（一次性事件）
     */
    fun sendEffect(effect: E) {
        viewModelScope.launch {
            // With an unlimited channel, send never suspends; effects sent before anyone collects
            // wait in the channel, and each is received by only one collector.
            _effects.send(effect)
        }
    }

    /**
     * 更新状态
     */
    fun updateState(reducer: S.() -> S) {
        // update retries the reducer if another writer changed the value first, so the reducer may
        // run more than once.
        _state.update(reducer)
    }
}

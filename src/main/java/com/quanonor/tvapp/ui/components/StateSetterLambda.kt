package com.quanonor.tvapp.ui.components

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

import com.quanonor.tvapp.ui.components.detail.DanmakuViewReleaseEffect

import master.flame.danmaku.ui.widget.DanmakuView

// Shared callback whose behaviour is picked by kind; every kind writes into the same state.
class StateSetterLambda(private val state: MutableState<Any?>, private val kind: Int) : Function1<Any?, Any> {
    /**
     * Every kind except 2 and 3 returns Unit. The value must have the type its kind expects, or
     * the cast throws.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            // DisposableEffect body: hands back the disposal for the held state
            2 -> return DanmakuViewReleaseEffect(state)
            // AndroidView factory: builds the danmaku view and stores it
            3 -> {
                // The value passed to the factory must be a Context.
                val view = DanmakuView(value as Context)
                view.enableDanmakuDrawingCache(true)
                // Colour 0 is fully transparent, so whatever lies beneath the danmaku layer stays
                // visible.
                view.setBackgroundColor(0)
                // The same instance is stored here so that the kind 2 disposal acts on it.
                state.value = view
                return view
            }
            // Layout callback: marks the state once as laid out
            4 -> {
                // The state must already hold a Boolean. It only moves from false to true and is
                // never reset here.
                if (!(state.value as Boolean)) {
                    state.value = true
                }
            }
            5 -> state.value = value as Boolean
            // Kinds 7 and 9 act alike. Kinds 0, 1, 6, 8 and any unlisted kind take the focus
            // branch.
            7, 9 -> state.value = value as String
            // Focus change: stores whether the element is focused
            else -> state.value = (value as FocusState).isFocused
        }
        return Unit
    }
}

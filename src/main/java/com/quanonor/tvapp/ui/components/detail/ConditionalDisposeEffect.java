/*
 * Dispose hook for a Compose DisposableEffect that runs a cleanup callback depending on a boolean
 * State read when the effect leaves composition.
 */
package com.quanonor.tvapp.ui.components.detail;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class ConditionalDisposeEffect implements DisposableEffectResult {
    public final State onDisposeState;
    public final Function0 onDispose;

    public ConditionalDisposeEffect(State onDisposeState, Function0 onDispose) {
        this.onDisposeState = onDisposeState;
        this.onDispose = onDispose;
    }

    // Runs the callback only if the state is true at dispose time
    @Override
    public final void dispose() {
        // The State value is cast to Boolean and unboxed, so a null value throws
        // NullPointerException.
        if ((Boolean) this.onDisposeState.getValue()) {
            this.onDispose.invoke();
        }
    }
}

package androidx.navigation.compose;

import androidx.compose.runtime.DisposableEffectResult;

// Effect result with nothing to release.
public final class NoOpDisposableEffectResult implements DisposableEffectResult {
    /**
     * Used where an effect must return a result but has nothing to undo.
     */
    public NoOpDisposableEffectResult() {
    }

    @Override
    public final void dispose() {
    }
}

package androidx.navigation.compose;

import androidx.compose.runtime.DisposableEffectResult;

// Effect result with nothing to release.
public final class k0_2 implements DisposableEffectResult {
    /**
     * Used where an effect must return a result but has nothing to undo.
     */
    public k0_2() {
    }

    @Override
    public final void dispose() {
    }
}

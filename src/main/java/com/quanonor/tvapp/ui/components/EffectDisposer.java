/*
 * Links a PageStateManager to a Compose DisposableEffect. When the effect is disposed, either on
 * leaving composition or on a key change, the manager saves its page state.
 */
package com.quanonor.tvapp.ui.components;

import androidx.compose.runtime.DisposableEffectResult;

public final class EffectDisposer implements DisposableEffectResult {
    public final PageStateManager handle;

    public EffectDisposer(PageStateManager pageStateManager) {
        this.handle = pageStateManager;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        this.handle.savePageState();
    }
}

/*
 * Cleanup result for a disposable effect: when the effect leaves composition, it detaches the
 * stored observer from the owner's lifecycle, so that lifecycle stops delivering events to it.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverRemover implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final androidx.lifecycle.LifecycleEventObserver observer;

    public LifecycleObserverRemover(LifecycleOwner owner, androidx.lifecycle.LifecycleEventObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}

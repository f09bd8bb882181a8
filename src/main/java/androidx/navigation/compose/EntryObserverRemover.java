/*
 * Disposal callback returned by VisibleEntryEffect that removes the exact observer instance that
 * effect added to the entry's g.j lifecycle, so both must hold the same observer object for the
 * removal to match.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.lifecycle.LifecycleEventObserver;

// Stops observing the entry's lifecycle on dispose.
public final class EntryObserverRemover implements DisposableEffectResult {
    public final f1.u a;
    public final LifecycleEventObserver b;

    public EntryObserverRemover(f1.u entry, LifecycleEventObserver observer) {
        this.a = entry;
        this.b = observer;
    }

    @Override
    public final void dispose() {
        f1.u entry = this.a;
        LifecycleEventObserver observer = this.b;
        entry.g.j.removeObserver(observer);
    }
}

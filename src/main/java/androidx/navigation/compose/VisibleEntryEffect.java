/*
 * DisposableEffect body that, each time the effect starts, registers a new VisibleEntryObserver on
 * the entry's g.j lifecycle. It returns an EntryObserverRemover holding that same observer, so
 * disposal removes exactly the observer this start added.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function1;

// Observes the entry's lifecycle while the effect is active.
public final class VisibleEntryEffect implements Function1 {
    public final f1.u a;
    public final boolean b;
    public final SnapshotStateList c;

    public VisibleEntryEffect(SnapshotStateList backStackList, f1.u entry, boolean restored) {
        this.a = entry;
        this.b = restored;
        this.c = backStackList;
    }

    @Override
    public final Object invoke(Object scopeValue) {
        DisposableEffectScope scope = (DisposableEffectScope) scopeValue;
        f1.u entry = this.a;
        boolean restored = this.b;
        SnapshotStateList backStackList = this.c;
        // The restored flag is passed as the observer's isDialog argument.
        VisibleEntryObserver observer = new VisibleEntryObserver(backStackList, entry, restored);
        entry.g.j.addObserver(observer);
        return new EntryObserverRemover(entry, observer);
    }
}

/*
 * Disposal callback that first hands the entry to state.b on the object returned by the
 * navigator's b() and then removes it from the snapshot list; if the entry is already absent, the
 * list is left unchanged.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import f1.u0_2;

// Reports the entry to the navigator's state and drops it from the list on dispose.
public final class DialogEntryDisposer implements DisposableEffectResult {
    public final q_2 a;
    public final f1.u b;
    public final SnapshotStateList c;

    public DialogEntryDisposer(q_2 navigator, f1.u entry, SnapshotStateList backStackList) {
        this.a = navigator;
        this.b = entry;
        this.c = backStackList;
    }

    @Override
    public final void dispose() {
        u0_2 state = this.a.b();
        f1.u entry = this.b;
        state.b(entry);
        SnapshotStateList backStackList = this.c;
        backStackList.remove(entry);
    }
}

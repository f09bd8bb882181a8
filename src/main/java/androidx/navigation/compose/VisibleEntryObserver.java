/*
 * Lifecycle observer that keeps a shared snapshot list of entries in step with one entry's
 * lifecycle events; each add is preceded by a contains check, so this observer never adds the
 * entry twice.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

// Keeps the entry in the list while it is started, or always when the flag is set.
public final class VisibleEntryObserver implements LifecycleEventObserver {
    public final boolean a;
    public final SnapshotStateList b;
    public final f1.u c;

    public VisibleEntryObserver(SnapshotStateList backStackList, f1.u entry, boolean isDialog) {
        this.a = isDialog;
        this.b = backStackList;
        this.c = entry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        f1.u entry = this.c;
        boolean isDialog = this.a;
        List backStackList = this.b;
        // With the flag set, every event re-adds the entry, but ON_STOP still removes it later in
        // the same call: flag true with ON_STOP leaves the entry absent, and the next event adds
        // it back.
        if (isDialog && !backStackList.contains(entry)) {
            backStackList.add(entry);
        }

        if (event == Lifecycle.Event.ON_START && !backStackList.contains(entry)) {
            backStackList.add(entry);
        }

        if (event == Lifecycle.Event.ON_STOP) {
            backStackList.remove(entry);
        }

    }
}

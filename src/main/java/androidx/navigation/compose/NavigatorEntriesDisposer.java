/*
 * Disposal callback that reads the entries state's list at dispose time, not at creation, and
 * passes each element in order to b() on the navigator's b() result. An empty list does nothing,
 * and an entry listed twice is passed twice.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;

import java.util.Iterator;
import java.util.List;

// Hands every remaining entry back to the navigator's state on dispose.
public final class NavigatorEntriesDisposer implements DisposableEffectResult {
    public final State a;
    public final c_2 b;

    public NavigatorEntriesDisposer(State entries, c_2 navigator) {
        this.a = entries;
        this.b = navigator;
    }

    @Override
    public final void dispose() {
        State entries = this.a;
        Iterator iterator = ((List) entries.getValue()).iterator();

        while (iterator.hasNext()) {
            f1.u entry = (f1.u) iterator.next();
            this.b.b().b(entry);
        }

    }
}

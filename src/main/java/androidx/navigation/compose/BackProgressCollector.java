/*
 * Flow collector that copies back-gesture events into Compose state while the observed back stack
 * holds two or more entries, setting the flag state to true and storing the event's c_4 value in
 * the float state.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Records back gesture progress while more than one entry is on the back stack.
public final class BackProgressCollector implements FlowCollector {
    public final State a;
    public final MutableState b;
    public final MutableFloatState c;

    public BackProgressCollector(State<? extends List<NavBackStackEntry>> backStackState, MutableState<Boolean> hasMultipleEntries,
                MutableFloatState progress) {
        this.a = backStackState;
        this.b = hasMultipleEntries;
        this.c = progress;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        c.b_2 event = (c.b_2) value;
        // Size is read on every emit, so with 0 or 1 entries the event is dropped; nothing here
        // ever resets the flag to false. Example: 3 entries and c_4 = 0.25 leave b true and c at
        // 0.25.
        if (((List) this.a.getValue()).size() > 1) {
            this.b.setValue(true);
            float progress = event.c_4;
            this.c.setFloatValue(progress);
        }
        return Unit.INSTANCE;
    }
}

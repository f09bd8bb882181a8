/*
 * Reacts to a focus-style boolean for one item in a selectable row. It keeps a shared
 * selected-index state in step with which item holds focus and reports a real change upward only
 * after a separate flag says one is pending.
 */
package com.quanonor.tvapp.ui.components.main;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionChangeHandler implements Function1 {
    public final int index;
    public final int originalIndex;
    public final Function1 onIndexChange;
    /**
     * This state is shared by all items of the row. It holds the index of the focused item or null
     * when none is focused.
     */
    public final MutableState selectedIndexState;
    /**
     * A boolean flag that gates onIndexChange. It is cleared on every gain of focus, so one
     * pending change produces at most one callback.
     */
    public final MutableState changedState;

    public SelectionChangeHandler(int i, int i2, Function1 function1, MutableState mutableState, MutableState mutableState2) {
        this.index = i;
        this.originalIndex = i2;
        this.onIndexChange = function1;
        this.selectedIndexState = mutableState;
        this.changedState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = this.index;
        MutableState mutableState = this.selectedIndexState;
        if (booleanValue) {
            mutableState.setValue(Integer.valueOf(i));
            MutableState mutableState2 = this.changedState;
            // The callback fires only when the flag is set and this item differs from
            // originalIndex. For example, with originalIndex 2, focusing item 2 clears the flag
            // without calling back, while focusing item 4 reports 4.
            if (((Boolean) mutableState2.getValue()).booleanValue() && this.originalIndex != i) {
                this.onIndexChange.invoke(Integer.valueOf(i));
            }
            mutableState2.setValue(false);
        } else {
            Integer num = (Integer) mutableState.getValue();
            // Clearing only when the state still names this item keeps a selection that another
            // item has already claimed from being wiped when this item's false arrives later.
            if (num != null && num.intValue() == i) {
                mutableState.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}

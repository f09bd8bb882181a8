/*
 * Callback that writes an integer it receives into a MutableIntState. The argument is unboxed from
 * Integer, so a null throws NullPointerException and a non-Integer throws ClassCastException
 * before the state is touched.
 */
package com.quanonor.tvapp.ui.components.detail;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntStateSetter implements Function1 {
    public final int variant;
    public final MutableIntState state;

    /**
     * Arguments arrive as state then variant, the reverse of the field order.
     */
    public IntStateSetter(MutableIntState mutableIntState, int i) {
        this.variant = i;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        int value = (Integer) obj;
        // Every variant stores the selected value the same way.
        switch (variant) {
            case 0:
                this.state.setIntValue(value);
                return Unit.INSTANCE;
            case 1:
                this.state.setIntValue(value);
                return Unit.INSTANCE;
            default:
                this.state.setIntValue(value);
                return Unit.INSTANCE;
        }
    }
}

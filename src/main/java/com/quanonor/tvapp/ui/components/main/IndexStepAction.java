/*
 * Builds a no-argument action that reports a new index to a callback. It compares a current value
 * with a limit, and its mode decides between jumping straight to the limit and stepping forward by
 * one.
 */
package com.quanonor.tvapp.ui.components.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexStepAction implements Function0 {
    public final int mode;
    public final int value;
    public final int limit;
    public final Function1 callback;

    /**
     * Arguments arrive as value, limit, callback and then mode.
     */
    public IndexStepAction(int i, int i2, Function1 function1, int i3) {
        this.mode = i3;
        this.value = i;
        this.limit = i2;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                int i = this.value;
                int i2 = this.limit;
                // Mode 0 treats limit as a target index. It calls back only when value differs
                // from it, so pressing again while already there does nothing.
                if (i != i2) {
                    this.callback.invoke(Integer.valueOf(i2));
                }
                return Unit.INSTANCE;
            default:
                // Other modes step by one, but only while value is below limit - 1. With limit 5,
                // value 3 reports 4 and value 4 reports nothing, so the result stays a valid index
                // for a list of size limit.
                int i3 = this.limit - 1;
                int i4 = this.value;
                if (i4 < i3) {
                    this.callback.invoke(Integer.valueOf(i4 + 1));
                }
                return Unit.INSTANCE;
        }
    }
}

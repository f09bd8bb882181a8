/*
 * Click action that reports an int to a callback, either unchanged or stepped down by one, with
 * the mode set by which constructor is used.
 */
package com.quanonor.tvapp.ui.components.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntValueCallback implements Function0 {
    // 0 passes the value as is, otherwise passes the value decremented if positive
    public final int variant;
    public final int value;
    public final Function1 onChange;

    public IntValueCallback(Function1 onChange, int value) {
        this.variant = 0;
        this.onChange = onChange;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        int current = this.value;
        switch (variant) {
            case 0:
                this.onChange.invoke(Integer.valueOf(current));
                return Unit.INSTANCE;
            default:
                // Floors at zero: value 3 sends 2, value 1 sends 0, and value 0 sends nothing at
                // all.
                if (current > 0) {
                    this.onChange.invoke(Integer.valueOf(current - 1));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Int-first parameter order selects the decrementing mode; the Function1-first constructor
     * above selects pass-through.
     */
    public IntValueCallback(int value, Function1 onChange) {
        this.variant = 1;
        this.value = value;
        this.onChange = onChange;
    }
}

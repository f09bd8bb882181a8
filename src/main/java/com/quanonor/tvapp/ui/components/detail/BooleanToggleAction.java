/*
 * Click action that sends the negation of a captured boolean to a toggle callback.
 */
package com.quanonor.tvapp.ui.components.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanToggleAction implements Function0 {
    public final boolean $current;
    public final Function1 $onToggle;

    public BooleanToggleAction(Function1 onToggle, boolean current) {
        this.$onToggle = onToggle;
        this.$current = current;
    }

    @Override
    public final Object invoke() {
        // Uses the value captured at construction, so true yields false even if the setting has
        // changed since.
        this.$onToggle.invoke(Boolean.valueOf(!this.$current));
        return Unit.INSTANCE;
    }
}

/*
 * Click action that passes the Float at a captured index of a captured list to a selection
 * callback.
 */
package com.quanonor.tvapp.ui.components.detail;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FloatListItemCallback implements Function0 {
    public final int $index;
    public final Function1 $onSelect;
    public final List $values;

    public FloatListItemCallback(Function1<? super Float, Unit> onSelect, List<Float> values, int index) {
        this.$onSelect = onSelect;
        this.$values = values;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        // The element is fetched when invoked, so an out-of-range index fails only at click time.
        this.$onSelect.invoke(this.$values.get(this.$index));
        return Unit.INSTANCE;
    }
}

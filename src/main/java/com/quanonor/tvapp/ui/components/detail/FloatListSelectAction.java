/*
 * Click action giving a selection callback the Float found at a fixed index in a captured list.
 */
package com.quanonor.tvapp.ui.components.detail;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FloatListSelectAction implements Function0 {
    public final int index;
    public final Function1 onSelect;
    public final List values;

    public FloatListSelectAction(Function1<? super Float, Unit> onSelect, List<Float> values, int index) {
        this.onSelect = onSelect;
        this.values = values;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The list reference is kept as given and indexed on each call; a bad index throws
        // IndexOutOfBoundsException.
        this.onSelect.invoke(this.values.get(this.index));
        return Unit.INSTANCE;
    }
}

/*
 * Click action for one entry in a list of float choices. When run, it reads values.get(index) at
 * that moment and passes that float to onSelect, so the list must still hold the index or List.get
 * throws.
 */
package com.quanonor.tvapp.ui.components.detail;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FloatListItemAction implements Function0<Unit> {
    public final Function1<? super Float, Unit> onSelect;
    public final List<Float> values;
    public final int index;

    public FloatListItemAction(Function1<? super Float, Unit> onSelect, List<Float> list, int index) {
        this.onSelect = onSelect;
        this.values = list;
        this.index = index;
    }

    @Override
    public final Unit invoke() {
        this.onSelect.invoke(this.values.get(this.index));
        return Unit.INSTANCE;
    }
}

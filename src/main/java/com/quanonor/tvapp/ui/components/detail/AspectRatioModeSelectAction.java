/*
 * Click action that passes the aspect-ratio mode at a captured list index to a selection callback,
 * returning Unit.
 */
package com.quanonor.tvapp.ui.components.detail;

import com.quanonor.tvapp.repository.VideoAspectRatioMode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AspectRatioModeSelectAction implements Function0 {
    public final int $index;
    public final Function1 $onSelect;
    public final List $values;

    public AspectRatioModeSelectAction(Function1<? super VideoAspectRatioMode, Unit> onSelect, List<? extends VideoAspectRatioMode> values, int index) {
        this.$onSelect = onSelect;
        this.$values = values;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        // The list is read on each invoke, so a bad index throws IndexOutOfBoundsException here,
        // not in the constructor.
        this.$onSelect.invoke(this.$values.get(this.$index));
        return Unit.INSTANCE;
    }
}

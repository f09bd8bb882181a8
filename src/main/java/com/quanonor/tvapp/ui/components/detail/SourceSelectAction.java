/*
 * Click action that passes a captured source name string to a selection callback.
 */
package com.quanonor.tvapp.ui.components.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SourceSelectAction implements Function0 {
    final String $sourceName;
    public final Function1 onSelect;

    @Override
    public final Object invoke() {
        // No check is made on the name; whatever was captured, null included, is forwarded.
        this.onSelect.invoke(this.$sourceName);
        return Unit.INSTANCE;
    }

    public SourceSelectAction(Function1<? super String, Unit> onSelect, String sourceName) {
        this.onSelect = onSelect;
        this.$sourceName = sourceName;
    }
}

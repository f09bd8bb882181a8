/*
 * Binds one HistoryItem to a one-argument callback so it can be used where a no-argument action is
 * expected. Each invoke passes that same item to the callback and returns Unit.
 */
package com.quanonor.tvapp.ui.screens;

import com.quanonor.tvapp.data.models.HistoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HistoryItemClickAction implements Function0 {
    public final Function1 onClick;
    public final HistoryItem item;

    public HistoryItemClickAction(Function1<? super HistoryItem, Unit> function1, HistoryItem historyItem) {
        this.onClick = function1;
        this.item = historyItem;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}

/*
 * Binds one HistoryItem to a one-argument callback and calls it with that item on each invoke. The
 * behaviour matches HistoryItemClickAction, so only the supplied callback decides what happens.
 */
package com.quanonor.tvapp.ui.screens;

import com.quanonor.tvapp.data.models.HistoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HistoryItemDeleteAction implements Function0 {
    public final Function1 onClick;
    public final HistoryItem item;

    public HistoryItemDeleteAction(Function1<? super HistoryItem, Unit> function1, HistoryItem historyItem) {
        this.onClick = function1;
        this.item = historyItem;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}

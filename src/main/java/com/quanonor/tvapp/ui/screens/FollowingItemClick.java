/*
 * Binds one followed item to a selection callback, giving a no-argument action that passes that
 * item to the callback each time it runs and returns Unit.
 */
package com.quanonor.tvapp.ui.screens;

import com.quanonor.tvapp.data.models.FollowingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FollowingItemClick implements Function0 {
    public final Function1 onSelect;
    public final FollowingItem item;

    public FollowingItemClick(Function1<? super FollowingItem, Unit> onSelect, FollowingItem item) {
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Function1 select = this.onSelect;
        select.invoke(this.item);
        return Unit.INSTANCE;
    }
}

/*
 * Turns a one-argument selection callback into a no-argument action fixed to a single followed
 * item, which is passed on every invocation.
 */
package com.quanonor.tvapp.ui.screens;

import com.quanonor.tvapp.data.models.FollowingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FollowingItemSelect implements Function0 {
    public final Function1 onSelect;
    public final FollowingItem item;

    public FollowingItemSelect(Function1<? super FollowingItem, Unit> onSelect, FollowingItem item) {
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.item);
        return Unit.INSTANCE;
    }
}

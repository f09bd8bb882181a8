/*
 * Binds one AnimeListItem to a one-argument click callback so it can be passed where a no-argument
 * action is expected. Each invoke forwards that same item and returns Unit.
 */
package com.quanonor.tvapp.ui.screens;

import com.quanonor.tvapp.data.models.AnimeListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnimeItemClickAction implements Function0 {
    public final Function1 onClick;
    public final AnimeListItem item;

    public AnimeItemClickAction(Function1<? super AnimeListItem, Unit> function1, AnimeListItem animeListItem) {
        this.onClick = function1;
        this.item = animeListItem;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}

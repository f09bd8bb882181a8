/*
 * Binds one list item to an item-click handler, turning a one-argument callback into a no-argument
 * action that passes that same item each time it runs.
 */
package com.quanonor.tvapp.ui.screens;

import com.quanonor.tvapp.data.models.AnimeListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnimeItemClick implements Function0<Unit> {
    public final Function1 onClick;
    public final AnimeListItem item;

    public AnimeItemClick(Function1<? super AnimeListItem, Unit> onClick, AnimeListItem item) {
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        this.onClick.invoke(item);
        return Unit.INSTANCE;
    }
}

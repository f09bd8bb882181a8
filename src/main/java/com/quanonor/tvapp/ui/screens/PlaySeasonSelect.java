/*
 * Binds one play season to a selection callback, producing a no-argument action that passes that
 * season to the callback on every invocation and returns Unit.
 */
package com.quanonor.tvapp.ui.screens;

import com.quanonor.tvapp.data.models.PlaySeason;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlaySeasonSelect implements Function0 {
    public final Function1 onSelect;
    public final PlaySeason season;

    public PlaySeasonSelect(Function1<? super PlaySeason, Unit> onSelect, PlaySeason season) {
        this.onSelect = onSelect;
        this.season = season;
    }

    @Override
    public final Object invoke() {
        Function1 select = this.onSelect;
        select.invoke(season);
        return Unit.INSTANCE;
    }
}

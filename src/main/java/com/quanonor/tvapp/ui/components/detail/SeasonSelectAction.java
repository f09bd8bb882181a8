/*
 * Click action that hands a captured PlaySeason to a season selection callback.
 */
package com.quanonor.tvapp.ui.components.detail;

import com.quanonor.tvapp.data.models.PlaySeason;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SeasonSelectAction implements Function0 {
    public final int variant;
    public final Function1 onSeasonSelect;
    public final PlaySeason $season;

    @Override
    public final Object invoke() {
        // Both switch arms make the same call, so the variant passed to the constructor does not
        // change what invoke does.
        switch (this.variant) {
            case 0:
                this.onSeasonSelect.invoke(this.$season);
                return Unit.INSTANCE;
            default:
                this.onSeasonSelect.invoke(this.$season);
                return Unit.INSTANCE;
        }
    }

    /**
     * The variant is stored as given; any int is accepted.
     */
    public SeasonSelectAction(Function1 onSeasonSelect, PlaySeason season, int variant) {
        this.variant = variant;
        this.onSeasonSelect = onSeasonSelect;
        this.$season = season;
    }
}

/*
 * Replays a page header composable with a back callback, an enabled flag, an int, four more
 * callbacks and a modifier, all captured at construction. Variant 0 calls
 * FavoritesPageKt.FavoritesHeader, and any other variant calls HistoryPageKt.HistoryHeader. Both
 * receive the same ordered arguments followed by the Composer and the adjusted flags.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ControlsLambda implements Function2 {
    public final Function0 onBack;
    public final boolean enabled;
    /**
     * This value is forwarded as-is to the header; this class never reads or changes it.
     */
    public final int valueFlags;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onNext;
    public final Function0 onSettings;
    public final Modifier modifier;
    public final int changedBits;
    public final int variant;

    public ControlsLambda(Function0 onBack, boolean enabled, int valueFlags, Function0 onPlay, Function0 onPause, Function0 onNext, Function0 onSettings, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.onBack = onBack;
        this.enabled = enabled;
        this.valueFlags = valueFlags;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onNext = onNext;
        this.onSettings = onSettings;
        this.modifier = modifier;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // ORing with 1 sets the forced-recomposition bit before updateChangedFlags, so a
                // changedBits of 6 goes in as 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Function0 function0 = this.onSettings;
                Modifier modifier = this.modifier;
                // The seven stored values go out in constructor order, with onBack first and
                // onSettings last. HistoryHeader below takes the same layout, so the two calls
                // must change together.
                FavoritesPageKt.FavoritesHeader(this.onBack, this.enabled, this.valueFlags, this.onPlay, this.onPause, this.onNext, function0, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Function0 function02 = this.onSettings;
                Modifier modifier2 = this.modifier;
                HistoryPageKt.HistoryHeader(this.onBack, this.enabled, this.valueFlags, this.onPlay, this.onPause, this.onNext, function02, modifier2, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Captures two callbacks, a Modifier and change flags, and replays a header composable with them
 * whenever it is invoked with a Composer. Variant 0 calls FavoritesPageKt.FavoritesNormalHeader,
 * and any other variant calls HistoryPageKtKt.HistoryNormalHeader. Both get the same argument
 * layout plus a fixed trailing 0.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonsLambda implements Function2 {
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Modifier modifier;
    public final int changedBits;
    public final int variant;

    /**
     * The modifier may be any Modifier chain, not only Modifier.Companion, and is passed on
     * unchanged.
     */
    public ActionButtonsLambda(Function0 function0, Function0 function02, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.modifier = modifier;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Setting bit 0 marks the replay as forced before updateChangedFlags adjusts the
                // flags. changedBits itself never changes, so repeated invokes pass identical
                // flags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Function0 function0 = this.onSecondary;
                Modifier modifier = this.modifier;
                FavoritesPageKt.FavoritesNormalHeader(this.onPrimary, function0, modifier, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Function0 function02 = this.onSecondary;
                Modifier modifier2 = this.modifier;
                HistoryPageKtKt.HistoryNormalHeader(this.onPrimary, function02, modifier2, composer2, updateChangedFlags2, 0);
                return Unit.INSTANCE;
        }
    }
}

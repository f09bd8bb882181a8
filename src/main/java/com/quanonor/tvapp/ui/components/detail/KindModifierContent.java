/*
 * Re-runs DetailPanels.ViewerCountDisplay with the saved viewer count and modifier. It forces the
 * display's body through bit 0 of the saved mask, after updateChangedFlags.
 */
package com.quanonor.tvapp.ui.components.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KindModifierContent implements Function2<Composer, Integer, Unit> {
    public final int $viewerCount;
    public final Modifier.Companion $modifier;
    public final int $$changed;

    /**
     * The mask is the second argument and the modifier the third, unlike the field order. Swapping
     * the two ints would show the wrong count without any error.
     */
    public KindModifierContent(int i, int i2, Modifier.Companion companion) {
        this.$viewerCount = i;
        this.$modifier = companion;
        this.$$changed = i2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        DetailPanels.ViewerCountDisplay(this.$viewerCount, this.$modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

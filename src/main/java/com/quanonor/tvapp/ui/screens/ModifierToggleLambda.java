/*
 * Restart wrapper for VideoParsingOverlay. It stores a modifier, a boolean and two ints so Compose
 * can call the overlay again with identical inputs.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierToggleLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    /**
     * Passed to VideoParsingOverlay unchanged as its last int. Unlike changed, it does not go
     * through updateChangedFlags.
     */
    public final int forceFlags;

    public ModifierToggleLambda(Modifier modifier, boolean z, int i, int i2) {
        this.modifier = modifier;
        this.enabled = z;
        this.changed = i;
        this.forceFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        // Only changed gets bit 1 and the updateChangedFlags adjustment. The overlay is thereby
        // forced to re-run.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean z = this.enabled;
        int i = this.forceFlags;
        DetailPageKt.VideoParsingOverlay(this.modifier, z, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}

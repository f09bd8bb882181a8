/*
 * Stores the arguments of one MainNavigationTab so Compose can recompose that tab with the same
 * label, flags, callbacks and modifier. invoke receives the Composer and forwards the stored
 * values.
 */
package com.quanonor.tvapp.ui.components.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleRowLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    /**
     * Two separate Function1 callbacks and one Function0 are forwarded in a fixed order.
     * MainNavigationTab receives onPick, then onClear, then onReset, so the constructor's argument
     * order must match that call.
     */
    public final Function1 onPick;
    public final Function1 onClear;
    public final Function0 onReset;
    public final Modifier modifier;
    public final int changed;

    public ToggleRowLambda(String str, boolean z, boolean z2, Function1 function1, Function1 function12, Function0 function0, Modifier modifier, int i) {
        this.label = str;
        this.enabled = z;
        this.selected = z2;
        this.onPick = function1;
        this.onClear = function12;
        this.onReset = function0;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        // OR-ing in bit 1 forces the restarted tab to run its body even if the other change bits
        // report nothing new.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 function0 = this.onReset;
        Modifier modifier = this.modifier;
        MainNavigationTabsKt.MainNavigationTab(this.label, this.enabled, this.selected, this.onPick, this.onClear, function0, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

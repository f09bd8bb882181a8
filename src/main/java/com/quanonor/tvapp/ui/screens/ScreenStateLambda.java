/*
 * Restart wrapper for two detail-page composables with the same signature: a text, a click action
 * and a modifier. kind 0 re-renders Toast and any other value re-renders ErrorScreen. Both receive
 * the stored mask with bit 1 set.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenStateLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    /**
     * The parameters are text, click action, modifier, changed mask and then kind. The two
     * trailing ints must not be swapped.
     */
    public ScreenStateLambda(String str, Function0 function0, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = obj2;
        Object obj4 = obj;
        switch (i) {
            case 0:
                ((Integer) obj3).intValue();
                Composer composer = (Composer) obj4;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Toast gets the stored text and click action along with the modifier.
                DetailPageKt.Toast(this.text, this.onClick, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Every kind other than 0 falls through to ErrorScreen. An unexpected kind shows the
            // error screen with the same text and action.
            default:
                ((Integer) obj3).intValue();
                Composer composer2 = (Composer) obj4;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DetailPageKt.ErrorScreen(this.text, this.onClick, this.modifier, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}

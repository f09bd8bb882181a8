/*
 * Keeps the inputs of one FilterOptionText so Compose can recompose that filter entry unchanged.
 * Alongside the text, flag and change callback, it carries three focus requesters that link the
 * entry to its neighbours for directional focus.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FocusedFieldLambda implements Function2 {
    public final String title;
    public final boolean enabled;
    public final Function1 onChange;
    /**
     * previousFocus, currentFocus and nextFocus are passed in that order as the fourth to sixth
     * arguments. A mix-up in the constructor call would wire focus movement to the wrong
     * neighbour.
     */
    public final FocusRequester previousFocus;
    public final FocusRequester currentFocus;
    public final FocusRequester nextFocus;
    public final int changed;

    public FocusedFieldLambda(String str, boolean z, Function1 function1, FocusRequester focusRequester, FocusRequester focusRequester2, FocusRequester focusRequester3, int i) {
        this.title = str;
        this.enabled = z;
        this.onChange = function1;
        this.previousFocus = focusRequester;
        this.currentFocus = focusRequester2;
        this.nextFocus = focusRequester3;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        // Bit 1 forces the restarted FilterOptionText to run fully.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CategoryPage.FilterOptionText(this.title, this.enabled, this.onChange, this.previousFocus, this.currentFocus, this.nextFocus, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

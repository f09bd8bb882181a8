/*
 * Holds the arguments of RecommendationContent so Compose can recompose the recommendation list
 * with the same items, flag, two callbacks and modifier. invoke forwards them together with the
 * Composer and the adjusted changed mask.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListSectionLambda implements Function2 {
    public final List items;
    public final boolean selectable;
    /**
     * onSelect and onToggle are both Function1. Only their position distinguishes them, so they
     * must reach RecommendationContent in the order stored here.
     */
    public final Function1 onSelect;
    public final Function1 onToggle;
    public final Modifier modifier;
    public final int changed;

    public ListSectionLambda(List list, boolean z, Function1 function1, Function1 function12, Modifier modifier, int i) {
        this.items = list;
        this.selectable = z;
        this.onSelect = function1;
        this.onToggle = function12;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        // Setting bit 1 forces the restarted list to recompose rather than skip.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1 function1 = this.onToggle;
        Modifier modifier = this.modifier;
        SearchPageKt.RecommendationContent(this.items, this.selectable, this.onSelect, function1, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

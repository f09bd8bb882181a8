/*
 * Captures the arguments of a hot-search area call so it can be re-run as a composable that takes
 * a Composer and a change mask. On invocation it rebuilds the mask and calls
 * SearchPageKt.HotSearchArea. That call gets the stored items, selected index and focus area, the
 * selection, focus-change, dismiss and retry callbacks, and the modifier.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanonor.tvapp.ui.viewmodels.FocusArea;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FocusAreaContentComposable implements Function2 {
    public final List items;
    /**
     * selectedIndex is forwarded unchanged; this class does not check it against the size of
     * items.
     */
    public final int selectedIndex;
    public final FocusArea focusArea;
    public final Function1 onItemSelected;
    public final Function1 onFocusChanged;
    public final Function1 onDismiss;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final int changedFlags;

    public FocusAreaContentComposable(List items, int selectedIndex, FocusArea focusArea, Function1 onItemSelected, Function1 onFocusChanged, Function1 onDismiss, Function0 onRetry, Modifier modifier, int changedFlags) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.focusArea = focusArea;
        this.onItemSelected = onItemSelected;
        this.onFocusChanged = onFocusChanged;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composableObj, Object changedObj) {
        Composer composer = (Composer) composableObj;
        ((Number) changedObj).intValue();
        // Setting the lowest bit of the captured mask before updateChangedFlags marks the re-run
        // call as forced.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function0 retry = this.onRetry;
        Modifier areaModifier = this.modifier;
        SearchPageKt.HotSearchArea(items, selectedIndex, this.focusArea, onItemSelected, onFocusChanged, onDismiss, retry, areaModifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}

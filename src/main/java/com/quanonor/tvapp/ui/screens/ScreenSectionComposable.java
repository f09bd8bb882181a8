/*
 * Captures five callbacks, a modifier and a change mask so a function grid section can be re-run
 * as a composable taking a Composer and a change mask. On invocation it forwards all of them to
 * CommonActionComposable.FunctionGridSection.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenSectionComposable implements Function2 {
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Function0 onRetry;
    public final Function0 onSettings;
    public final Function0 onMore;
    /**
     * The field is typed as the Modifier companion, which is the empty modifier, so this wrapper
     * only ever passes an empty modifier.
     */
    public final Modifier.Companion modifier;
    public final int changedFlags;

    public ScreenSectionComposable(Function0 onBack, Function0 onRefresh, Function0 onRetry, Function0 onSettings, Function0 onMore, Modifier.Companion modifier, int changedFlags) {
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onSettings = onSettings;
        this.onMore = onMore;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composableObj, Object changedObj) {
        Composer composer = (Composer) composableObj;
        ((Number) changedObj).intValue();
        // The lowest bit is set on the captured mask before updateChangedFlags, marking the re-run
        // call as forced.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function0 more = this.onMore;
        Modifier.Companion sectionModifier = this.modifier;
        CommonActionComposable.FunctionGridSection(onBack, onRefresh, this.onRetry, onSettings, more, sectionModifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}

/*
 * Wraps one of three message composables in a lambda taking (Composer, Int), so the stored
 * modifier, message and change flags can be replayed on recomposition. The classId chosen at
 * construction decides which composable invoke calls.
 */
package com.quanonor.tvapp.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanonor.tvapp.ui.screens.HistoryPageComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Id 0 draws EmptyState, 1 draws HistoryMessage, and any other id draws HistoryNotice. All three
 * receive the same flags, composer, modifier and message in the same order.
 */
public final class ComponentContentLambda implements Function2 {
    public final int classId;
    public final Modifier $modifier;
    public final String $emptyMessage;
    public final int $changed;

    /**
     * Always builds the EmptyState variant because classId is fixed at 0.
     */
    public ComponentContentLambda(Modifier modifier, String error, int changed) {
        this.classId = 0;
        this.$modifier = modifier;
        this.$emptyMessage = error;
        this.$changed = changed;
    }

    /**
     * The caller picks the target: for example classId 1 yields HistoryMessage, while 2 or any
     * other value except 0 and 1 yields HistoryNotice.
     */
    public ComponentContentLambda(String error, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.$emptyMessage = error;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int classId = this.classId;
        Modifier modifier = this.$modifier;
        int changed = this.$changed;
        String emptyMessage = this.$emptyMessage;
        switch (classId) {
            case 0:
                // OR-ing 1 sets the lowest changed bit before updateChangedFlags normalises the
                // flags, so the callee recomposes rather than skipping.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                EmptyStateKt.EmptyState(updateChangedFlags, composer, modifier, emptyMessage);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                HistoryPageComponentsKt.HistoryMessage(updateChangedFlags2, composer, modifier, emptyMessage);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                HistoryPageComponentsKt.HistoryNotice(updateChangedFlags3, composer, modifier, emptyMessage);
                return Unit.INSTANCE;
        }
    }
}

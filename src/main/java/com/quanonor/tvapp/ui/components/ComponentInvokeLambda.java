/*
 * Replays one of three modifier-only composables (LoadingRing, LoadingIndicator or
 * VerticalDivider) through a (Composer, Int) lambda that holds the modifier and change flags it
 * was built with. The integer argument is read and discarded, so only the composer and the stored
 * flags reach the target.
 */
package com.quanonor.tvapp.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanonor.tvapp.ui.screens.CategoryPage;
import com.quanonor.tvapp.ui.screens.DetailPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentInvokeLambda implements Function2 {
    public final int classId;
    public final Modifier.Companion $modifier;
    public final int $changed;

    /**
     * This is the only constructor, so the caller always supplies classId. Ids 0 and 1 pick
     * specific targets, and every other value falls to VerticalDivider.
     */
    public ComponentInvokeLambda(int changed, int classId, Modifier.Companion companion) {
        this.classId = classId;
        this.$modifier = companion;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int classId = this.classId;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (classId) {
            case 0:
                Composer composer2 = composer;
                // Setting the lowest bit before updateChangedFlags marks the call as forced, so
                // the target redraws even when its modifier is unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SimpleNetworkDiagnosticDialogKt.LoadingRing(this.$modifier, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = composer;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                CategoryPage.LoadingIndicator(this.$modifier, composer3, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer4 = composer;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                DetailPageKt.VerticalDivider(this.$modifier, composer4, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}

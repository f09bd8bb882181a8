/*
 * Restart wrapper for four composables that take only a Composer and a changed mask. These are the
 * search loading state, the loading screen, the animated progress bar and the initializing screen.
 * kind selects one, and each branch sets bit 1 of the stored mask so the chosen screen re-runs.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanonor.tvapp.ui.screens.main.MainScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRecomposeLambda implements Function2 {
    public final int kind;
    public final int changed;

    /**
     * The first parameter is the changed mask and the second is the kind, the reverse of the field
     * order.
     */
    public ScreenRecomposeLambda(int i, int i2) {
        this.kind = i2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = obj2;
        Object obj4 = obj;
        switch (i) {
            // Kind 0 is the only branch that targets the search page. Kinds 1, 2 and the default
            // all call into the main screen.
            case 0:
                ((Integer) obj3).intValue();
                SearchPageKt.LoadingRecommendationState((Composer) obj4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj3).intValue();
                MainScreenKt.LoadingScreen((Composer) obj4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj3).intValue();
                MainScreenKt.ProgressBarWithAnimation((Composer) obj4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any kind other than 0 to 2 shows InitializingScreen.
            default:
                ((Integer) obj3).intValue();
                MainScreenKt.InitializingScreen((Composer) obj4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

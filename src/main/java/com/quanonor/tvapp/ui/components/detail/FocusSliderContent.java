/*
 * Re-runs DetailPanels.SimpleProgressBar with the position, callbacks, focus requester and
 * modifier captured when the composable last ran. The Integer passed to invoke is ignored, and
 * only the saved mask is used.
 */
package com.quanonor.tvapp.ui.components.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FocusSliderContent implements Function2<Composer, Integer, Unit> {
    public final float $currentPosition;
    /**
     * The only Function1 among the callbacks; it goes to the progress bar second, before the three
     * Function0 actions.
     */
    public final Function1 $onAction2;
    public final Function0 $onAction1;
    public final Function0 $onAction3;
    public final Function0 $onAction4;
    public final FocusRequester $focusRequester;
    public final Modifier $modifier;
    public final int $$changed;

    public FocusSliderContent(float f, Function1 function1, Function0 function0, Function0 function02, Function0 function03, FocusRequester focusRequester, Modifier modifier, int i) {
        this.$currentPosition = f;
        this.$onAction2 = function1;
        this.$onAction1 = function0;
        this.$onAction3 = function02;
        this.$onAction4 = function03;
        this.$focusRequester = focusRequester;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // OR-ing 1 sets the force bit of the saved mask, so the progress bar runs its body instead
        // of skipping. updateChangedFlags then adjusts the other parameter bits before the re-run.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DetailPanels.SimpleProgressBar(this.$currentPosition, this.$onAction2, this.$onAction1, this.$onAction3, this.$onAction4, this.$focusRequester, this.$modifier, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}

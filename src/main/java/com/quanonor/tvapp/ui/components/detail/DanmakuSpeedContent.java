/*
 * Draws the danmaku speed selector inside a composable slot. Each time it runs, it reads the
 * current speed from the captured DetailScreenState and reports changes through the captured
 * callback. Drawing is skipped only when the caller's mask and Composer.getSkipping both allow it.
 */
package com.quanonor.tvapp.ui.components.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DanmakuSpeedContent implements Function2<Composer, Integer, Unit> {
    public final DetailScreenState $state;
    public final Function1<? super Float, Unit> $onSpeedChange;

    public DanmakuSpeedContent(DetailScreenState detailScreenState, Function1<? super Float, Unit> function1) {
        this.$state = detailScreenState;
        this.$onSpeedChange = function1;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        int intValue = num.intValue();
        // Low bits of 2 plus a skipping composer mean no new input, so skipToGroupEnd keeps the
        // last output. Any other low-bit value, or a composer that is not skipping, redraws.
        if ((3 & intValue) != 2 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-804163443, intValue, -1, "com.quanonor.tvapp.ui.components.detail.PlayerSettingsPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerSettings.kt:233)");
            }
            // The speed is read fresh on every run rather than stored, so the selector shows the
            // value held by the state at this moment.
            DetailPlayerScreenKt.DanmakuSpeedSelector(this.$state.getSettings().getDanmakuSpeed(), this.$onSpeedChange, null, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

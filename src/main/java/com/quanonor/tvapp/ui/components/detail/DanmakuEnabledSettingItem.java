/*
 * Composable content slot for the danmaku on/off row of the player settings panel, drawing
 * PlayerSettings.DanmakuToggle from the current settings in the captured DetailScreenState and
 * wiring the captured change callback.
 */
package com.quanonor.tvapp.ui.components.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* compiled from: PlayerSettings.kt */
public final class DanmakuEnabledSettingItem implements Function2 {
    public final DetailScreenState $state;
    public final Function1 $onChange;

    public DanmakuEnabledSettingItem(DetailScreenState state, Function1<? super Boolean, Unit> onChange) {
        this.$state = state;
        this.$onChange = onChange;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        // Low two bits of the changed mask equal to 2 plus a skipping composer means the inputs
        // are unchanged, so the group is skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1650808397, changed, -1, "com.quanonor.tvapp.ui.components.detail.PlayerSettingsPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerSettings.kt:207)");
            }
            // isDanmakuEnabled is read on each recomposition, not at construction; the modifier
            // slot is null.
            PlayerSettings.DanmakuToggle(this.$state.getSettings().isDanmakuEnabled(), this.$onChange, null, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable content slot for the danmaku size row of the player settings panel, drawing
 * PlayerSettings.DanmakuSizeSelector with the size from the captured state's settings and the
 * captured float callback.
 */
package com.quanonor.tvapp.ui.components.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* compiled from: PlayerSettings.kt */
public final class DanmakuSizeSettingItem implements Function2 {
    public final DetailScreenState $state;
    public final Function1 $onChange;

    public DanmakuSizeSettingItem(DetailScreenState state, Function1<? super Float, Unit> onChange) {
        this.$state = state;
        this.$onChange = onChange;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        // Skips the group when the changed mask's low two bits equal 2 and the composer is
        // skipping; otherwise it draws between paired trace start and end calls.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-701916714, changed, -1, "com.quanonor.tvapp.ui.components.detail.PlayerSettingsPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerSettings.kt:221)");
            }
            // getDanmakuSize is read at recomposition time; a null modifier and 0 flags are passed
            // through.
            PlayerSettings.DanmakuSizeSelector(this.$state.getSettings().getDanmakuSize(), this.$onChange, null, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

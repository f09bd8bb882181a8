/*
 * Composable content slot for the aspect-ratio row of the player settings panel: on each
 * recomposition it reads the current mode from the captured DetailScreenState and draws
 * PlayerSettings.AspectRatioSelector with the captured change callback.
 */
package com.quanonor.tvapp.ui.components.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanonor.tvapp.repository.VideoAspectRatioMode;
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* compiled from: PlayerSettings.kt */
public final class AspectRatioSettingItem implements Function2 {
    public final DetailScreenState $state$inlined;
    public final Function1 $onChange$inlined;

    public AspectRatioSettingItem(DetailScreenState state, Function1<? super VideoAspectRatioMode, Unit> onChange) {
        this.$state$inlined = state;
        this.$onChange$inlined = onChange;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        // When the low two bits of the changed mask equal 2 and the composer allows skipping, the
        // whole group is skipped and nothing is drawn or traced.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1811228338, changed, -1, "com.quanonor.tvapp.ui.components.detail.PlayerSettingsPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerSettings.kt:194)");
            }
            // The mode is read from state here rather than captured, so each recomposition shows
            // the latest setting; a null modifier and 0 flags are passed.
            PlayerSettings.AspectRatioSelector(this.$state$inlined.getSettings().getVideoAspectRatioMode(), this.$onChange$inlined, null, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

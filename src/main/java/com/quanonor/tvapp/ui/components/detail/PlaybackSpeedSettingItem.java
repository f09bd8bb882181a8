/*
 * Composable content slot for the playback speed row of the player settings panel, drawing
 * PlayerSettings.PlaybackSpeedSelector with the current speed and the captured speed callback.
 */
package com.quanonor.tvapp.ui.components.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* compiled from: PlayerSettings.kt */
public final class PlaybackSpeedSettingItem implements Function2 {
    public final DetailScreenState $state;
    public final Function1 $onSpeedChange;

    public PlaybackSpeedSettingItem(DetailScreenState state, Function1<? super Float, Unit> onSpeedChange) {
        this.$state = state;
        this.$onSpeedChange = onSpeedChange;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        // An unchanged input mask (low two bits equal to 2) on a skipping composer skips the group
        // entirely.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end run only while tracing is active and bracket the selector call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2092325061, changed, -1, "com.quanonor.tvapp.ui.components.detail.PlayerSettingsPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerSettings.kt:182)");
            }
            // Unlike the other rows, the value comes from getPlayback rather than getSettings, and
            // it is read fresh on each recomposition.
            PlayerSettings.PlaybackSpeedSelector(this.$state.getPlayback().getPlaybackSpeed(), this.$onSpeedChange, null, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

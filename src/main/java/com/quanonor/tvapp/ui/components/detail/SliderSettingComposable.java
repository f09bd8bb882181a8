/*
 * Restart block for four float-valued selector composables in PlayerSettings, chosen by variant;
 * it re-invokes the chosen selector with the captured value, change callback, modifier and changed
 * flags when its scope recomposes.
 */
package com.quanonor.tvapp.ui.components.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderSettingComposable implements Function2 {
    // Selects which selector composable is recomposed
    public final int variant;
    public final float value;
    public final Function1 onChange;
    public final Modifier.Companion $modifier;
    public final int changedFlags;

    /**
     * The variant comes last and is stored as given; values outside 0 to 2 all select the size
     * selector.
     */
    public SliderSettingComposable(float value, Function1 onChange, Modifier.Companion modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.value = value;
        this.onChange = onChange;
        this.$modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int variant = this.variant;
        Composer composer = (Composer) rawComposer;
        ((Number) rawChanged).intValue();
        switch (variant) {
            case 0: {
                // Variant 0 recomposes the danmaku speed selector; each arm ORs bit 0 into the
                // captured flags and normalizes them before the call.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 function1 = this.onChange;
                Modifier.Companion modifier = this.$modifier;
                PlayerSettings.DanmakuSpeedSelector(this.value, function1, modifier, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 function12 = this.onChange;
                Modifier.Companion modifier2 = this.$modifier;
                // Variant 1 recomposes the danmaku alpha selector with the same argument order.
                PlayerSettings.DanmakuAlphaSelector(this.value, function12, modifier2, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 function13 = this.onChange;
                Modifier.Companion modifier3 = this.$modifier;
                // Variant 2 recomposes the playback speed selector with the captured value as the
                // speed.
                PlayerSettings.PlaybackSpeedSelector(this.value, function13, modifier3, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Any other variant, for example 3, falls to default and recomposes the danmaku
                // size selector.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 function14 = this.onChange;
                Modifier.Companion modifier4 = this.$modifier;
                PlayerSettings.DanmakuSizeSelector(this.value, function14, modifier4, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

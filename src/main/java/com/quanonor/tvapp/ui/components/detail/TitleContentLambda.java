/*
 * Re-runs DetailPanels.ControlButton with the saved text, click action, modifier and four long
 * values. The Integer that invoke receives is ignored.
 */
package com.quanonor.tvapp.ui.components.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleContentLambda implements Function2<Composer, Integer, Unit> {
    public final String $text;
    public final Function0 $onAction1;
    public final Modifier.Companion $modifier;
    /**
     * The four long values keep their order: $color1 to $color4 go to ControlButton's fourth to
     * seventh arguments.
     */
    public final long $color1;
    public final long $color2;
    public final long $color3;
    public final long $color4;
    public final int $$changed;
    /**
     * Passed to ControlButton as its last argument without conversion, while $$changed gets the
     * force bit and updateChangedFlags.
     */
    public final int $$changed2;

    public TitleContentLambda(String str, Function0 function0, Modifier.Companion companion, long j, long j2, long j3, long j4, int i, int i2) {
        this.$text = str;
        this.$onAction1 = function0;
        this.$modifier = companion;
        this.$color1 = j;
        this.$color2 = j2;
        this.$color3 = j3;
        this.$color4 = j4;
        this.$$changed = i;
        this.$$changed2 = i2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // Bit 0 forces the button to run its body. For example, a saved mask of 0 becomes 1 before
        // conversion.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        long j4 = this.$color4;
        int i = this.$$changed2;
        DetailPanels.ControlButton(this.$text, this.$onAction1, this.$modifier, this.$color1, this.$color2, this.$color3, j4, composer2, changedFlags, i);
        return Unit.INSTANCE;
    }
}

/*
 * Replays QRLoginPageKt.QRStatusOverlay with the two strings, the long value and the modifier
 * captured at construction, whenever it is invoked with a Composer.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledTextLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final long duration;
    public final Modifier.Companion modifier;
    public final int changedBits;

    public LabeledTextLambda(String title, String subtitle, long j, Modifier.Companion companion, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.duration = j;
        this.modifier = companion;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is set before updateChangedFlags so the replayed overlay call counts as forced; a
        // changedBits of 2 becomes 3.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        QRLoginPageKt.QRStatusOverlay(this.title, this.subtitle, this.duration, this.modifier, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Restart block that re-invokes FullScreenPlayerKt.danmakuLayer with the arguments captured from
 * the previous call when its scope is recomposed.
 */
package com.quanonor.tvapp.ui.components.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailComposeWrapper implements Function2 {
    public final float centerX;
    public final float centerY;
    public final int changedFlags;
    public final int currentPosition;
    public final boolean isPlaying;
    public final long itemId;
    public final Modifier modifier;
    public final float speedMultiplier;
    public final int totalCount;

    public DetailComposeWrapper(int totalCount, int currentPosition, boolean isPlaying, long itemId, float speedMultiplier,
            float centerX, float centerY, Modifier modifier, int changedFlags) {
        this.totalCount = totalCount;
        this.currentPosition = currentPosition;
        this.isPlaying = isPlaying;
        this.itemId = itemId;
        this.speedMultiplier = speedMultiplier;
        this.centerX = centerX;
        this.centerY = centerY;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // Sets bit 0 of the captured changed flags and normalizes them through updateChangedFlags
        // before passing them on; the composer-supplied mask is read but not used.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Composer composer = (Composer) rawComposer;
        ((Number) rawChanged).intValue();
        // Arguments go out in the same order they were captured: counts, playing flag, item id,
        // speed, centre coordinates, modifier.
        FullScreenPlayerKt.danmakuLayer(this.totalCount, this.currentPosition, this.isPlaying, this.itemId, this.speedMultiplier, this.centerX, this.centerY, this.modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Holds the arguments for TopBarPillSurface so Compose can call it again with the same modifier,
 * paddings, click action and content. invoke takes the Composer and forwards everything along with
 * the adjusted changed mask.
 */
package com.quanonor.tvapp.ui.components.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaddedContentLambda implements Function2 {
    public final Modifier.Companion modifier;
    /**
     * The two floats are passed to TopBarPillSurface in the order horizontal, then vertical.
     * Swapping them in the constructor call would swap them on screen.
     */
    public final float horizontalPadding;
    public final float verticalPadding;
    public final Function0 onClick;
    /**
     * Composable content that is passed through unchanged and drawn inside the pill surface.
     */
    public final ComposableLambda content;
    public final int changed;

    public PaddedContentLambda(Modifier.Companion companion, float f, float f2, Function0 function0, ComposableLambda composableLambda, int i) {
        this.modifier = companion;
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.onClick = function0;
        this.content = composableLambda;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        // Setting bit 1 of the stored mask before updateChangedFlags makes the restarted call run
        // in full rather than skip.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 function0 = this.onClick;
        ComposableLambda composableLambda = this.content;
        TopStatusBarKt.TopBarPillSurface(this.modifier, this.horizontalPadding, this.verticalPadding, function0, composableLambda, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

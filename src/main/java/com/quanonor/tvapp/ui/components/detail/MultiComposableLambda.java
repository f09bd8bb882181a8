/*
 * Restart block shared by three targets, picked by variant: it re-invokes the chosen one with the
 * captured flag, block and changed flags when its scope recomposes.
 */
package com.quanonor.tvapp.ui.components.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.theme.TvAppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiComposableLambda implements Function2 {
    // Selects which composable this instance recomposes
    public final int variant;
    public final boolean flag;
    // Modifier, content function or composable lambda, depending on the variant
    public final Object block;
    public final int changedFlags;

    public MultiComposableLambda(int changedFlags, boolean flag, int variant, Object block) {
        this.variant = variant;
        this.flag = flag;
        this.block = block;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int variant = this.variant;
        Composer composer = (Composer) rawComposer;
        ((Number) rawChanged).intValue();
        // The block is cast to the type the chosen target expects, so a variant paired with the
        // wrong block type throws ClassCastException here.
        switch (variant) {
            case 0: {
                // Each arm ORs bit 0 into the captured flags and normalizes them before the call.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Variant 0 draws FullScreenPlayerKt.statusOverlay with the block as its Modifier.
                FullScreenPlayerKt.statusOverlay(this.flag, (Modifier) this.block, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Variant 1 passes the flag and the block as a Function2 to this call.
                androidx.lifecycle.m1_2.c(this.flag, (Function2) this.block, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Any other variant applies TvAppTheme with the flag and the block as its
                // composable content.
                TvAppThemeKt.TvAppTheme(this.flag, (ComposableLambda) this.block, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Holds the arguments of one of three player composables and re-runs it when invoked:
 * DetailPanels.ControlPanel, DetailPanels.ControlOverlay or DetailPlayerPanel.PlayerControls. The
 * variant field picks the target, and $playerOrCallback holds either a Function1 callback or an
 * ExoPlayer, cast at call time. Each constructor fixes which kind is stored, so variant and
 * constructor must agree. Both saved masks pass through updateChangedFlags, but only the first
 * gets the force bit.
 */
package com.quanonor.tvapp.ui.components.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerContentLambda implements Function2<Composer, Integer, Unit> {
    // Selects which composable is restarted: 0 and 1 take a Function1 callback, 2 takes the player.
    public final int variant;
    public final DetailScreenState $state;
    /**
     * Typed Object so one field fits both cases. The cast in invoke throws ClassCastException if
     * the stored value does not match the variant.
     */
    public final Object $playerOrCallback;
    public final Modifier $modifier;
    public final Function0<Unit> $onAction1;
    public final Function0<Unit> $onAction2;
    public final Function0<Unit> $onAction3;
    public final Function0<Unit> $onAction4;
    public final Function0<Unit> $onAction5;
    public final Function0<Unit> $onAction6;
    public final Function0<Unit> $onAction7;
    public final Function0<Unit> $onAction8;
    public final Function0<Unit> $onAction9;
    /**
     * First saved mask; bit 0 is OR-ed in before each re-run to force the body.
     */
    public final int $$changed;
    /**
     * Second saved mask, converted by updateChangedFlags but not given the force bit.
     */
    public final int $$changed1;

    /**
     * Always sets variant 2, so these arguments reach PlayerControls. The ExoPlayer goes into
     * $playerOrCallback, and the modifier is passed third, before the nine actions.
     */
    public PlayerContentLambda(DetailScreenState detailScreenState, ExoPlayer exoPlayer, Modifier modifier, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04, Function0<Unit> function05, Function0<Unit> function06, Function0<Unit> function07, Function0<Unit> function08, Function0<Unit> function09, int i, int i2) {
        this.variant = 2;
        this.$state = detailScreenState;
        this.$playerOrCallback = exoPlayer;
        this.$modifier = modifier;
        this.$onAction1 = function0;
        this.$onAction2 = function02;
        this.$onAction3 = function03;
        this.$onAction4 = function04;
        this.$onAction5 = function05;
        this.$onAction6 = function06;
        this.$onAction7 = function07;
        this.$onAction8 = function08;
        this.$onAction9 = function09;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    /**
     * Stores a Function1 callback in $playerOrCallback, so only variants 0 and 1 fit; with 2, the
     * ExoPlayer cast in invoke would throw. Here the modifier comes after the nine actions,
     * matching where ControlPanel and ControlOverlay take it.
     */
    public PlayerContentLambda(DetailScreenState detailScreenState, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Modifier modifier, int i, int i2, int variant) {
        this.variant = variant;
        this.$state = detailScreenState;
        this.$onAction1 = function0;
        this.$playerOrCallback = function1;
        this.$onAction2 = function02;
        this.$onAction3 = function03;
        this.$onAction4 = function04;
        this.$onAction5 = function05;
        this.$onAction6 = function06;
        this.$onAction7 = function07;
        this.$onAction8 = function08;
        this.$onAction9 = function09;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        int variant = this.variant;
        // Values other than 0 and 1 all fall to the default branch, which expects an ExoPlayer.
        switch (variant) {
            case 0:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
                    Function0<Unit> function09 = this.$onAction9;
                    Modifier modifier = this.$modifier;
                    // ControlPanel and ControlOverlay share one argument layout: state,
                    // $onAction1, the Function1 callback, $onAction2 to $onAction9, modifier, then
                    // composer and both masks.
                    DetailPanels.ControlPanel(this.$state, this.$onAction1, (Function1) this.$playerOrCallback, this.$onAction2, this.$onAction3, this.$onAction4, this.$onAction5, this.$onAction6, this.$onAction7, this.$onAction8, function09, modifier, composer, changedFlags, changedFlags1);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
                    Function0<Unit> function09 = this.$onAction9;
                    Modifier modifier = this.$modifier;
                    DetailPanels.ControlOverlay(this.$state, this.$onAction1, (Function1) this.$playerOrCallback, this.$onAction2, this.$onAction3, this.$onAction4, this.$onAction5, this.$onAction6, this.$onAction7, this.$onAction8, function09, modifier, composer, changedFlags, changedFlags1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
                    Function0<Unit> function08 = this.$onAction8;
                    Function0<Unit> function09 = this.$onAction9;
                    // PlayerControls takes the player and modifier right after the state, then all
                    // nine actions in order.
                    DetailPlayerPanel.PlayerControls(this.$state, (ExoPlayer) this.$playerOrCallback, this.$modifier, this.$onAction1, this.$onAction2, this.$onAction3, this.$onAction4, this.$onAction5, this.$onAction6, this.$onAction7, function08, function09, composer, changedFlags, changedFlags1);
                    return Unit.INSTANCE;
                }
        }
    }
}

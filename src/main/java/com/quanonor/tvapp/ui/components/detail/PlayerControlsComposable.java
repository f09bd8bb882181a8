/*
 * Restart block for two player composables that take a similar set of arguments with different
 * types: variant 0 re-invokes PlayerSettings.PlayerSettingsPanel and variant 1 re-invokes
 * DetailPageKt.PlayerSection. Each constructor fixes the variant and stores its arguments in
 * shared fields, several typed loosely as Object or Function so both shapes fit. invoke casts
 * those fields back to the types its branch needs, so a field only holds a valid value for the
 * variant that set it.
 */
package com.quanonor.tvapp.ui.components.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.media3.exoplayer.ExoPlayer;

import com.quanonor.tvapp.ui.screens.DetailPageKt;
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerControlsComposable implements Function2 {
    // 0 recomposes the settings panel, otherwise the player section
    public final int variant;
    public final DetailScreenState $state;
    // ExoPlayer for the player section, Function1 for the settings panel
    public final Object $player;
    public final Function0 $onExit;
    public final Function1 onPlaybackChange;
    public final Function1 onSpeedChange;
    public final Function onShowControls;
    public final Function onHideControls;
    public final Function onFocusChange;
    // FocusRequester for the settings panel, Function0 for the player section
    public final Object $focusTarget;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * Settings-panel constructor: the player, show, hide and focus slots hold Function1 callbacks
     * and the focus target is a FocusRequester.
     */
    public PlayerControlsComposable(DetailScreenState state, Function1 onPlaybackChange, Function1 onSpeedChange,
            Function1 player, Function1 onShowControls, Function1 onHideControls, Function1 onFocusChange,
            Function0 onExit, FocusRequester focusTarget, Modifier modifier, int changedFlags) {
        this.variant = 0;
        this.$state = state;
        this.onPlaybackChange = onPlaybackChange;
        this.onSpeedChange = onSpeedChange;
        this.$player = player;
        this.onShowControls = onShowControls;
        this.onHideControls = onHideControls;
        this.onFocusChange = onFocusChange;
        this.$onExit = onExit;
        this.$focusTarget = focusTarget;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int variant = this.variant;
        // Bit 0 is ORed into the captured flags and normalized once, before branching, and both
        // targets receive the same value; the composer's own mask is ignored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Composer composer = (Composer) rawComposer;
        ((Number) rawChanged).intValue();
        switch (variant) {
            case 0: {
                FocusRequester focusRequester = (FocusRequester) this.$focusTarget;
                Modifier modifier = this.modifier;
                // The panel takes the exit callback and focus requester after all six Function1
                // callbacks, unlike the player section order below.
                PlayerSettings.PlayerSettingsPanel(this.$state, this.onPlaybackChange, this.onSpeedChange, (Function1) this.$player, (Function1) this.onShowControls, (Function1) this.onHideControls, (Function1) this.onFocusChange, this.$onExit, focusRequester, modifier, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Function0 function0 = (Function0) this.$focusTarget;
                Modifier modifier2 = this.modifier;
                // The player section takes the ExoPlayer and the exit callback right after state,
                // then the two Function1 callbacks, three Function0 callbacks and the Function0
                // focus target.
                DetailPageKt.PlayerSection(this.$state, (ExoPlayer) this.$player, this.$onExit, this.onPlaybackChange, this.onSpeedChange, (Function0) this.onShowControls, (Function0) this.onHideControls, (Function0) this.onFocusChange, function0, modifier2, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Player-section constructor; its parameter order follows the PlayerSection call and differs
     * from the settings-panel constructor.
     */
    public PlayerControlsComposable(DetailScreenState state, ExoPlayer player, Function0 onExit,
            Function1 onPlaybackChange, Function1 onSpeedChange, Function0 onShowControls, Function0 onHideControls,
            Function0 onFocusChange, Function0 focusTarget, Modifier modifier, int changedFlags) {
        this.variant = 1;
        this.$state = state;
        this.$player = player;
        this.$onExit = onExit;
        this.onPlaybackChange = onPlaybackChange;
        this.onSpeedChange = onSpeedChange;
        this.onShowControls = onShowControls;
        this.onHideControls = onHideControls;
        this.onFocusChange = onFocusChange;
        this.$focusTarget = focusTarget;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}

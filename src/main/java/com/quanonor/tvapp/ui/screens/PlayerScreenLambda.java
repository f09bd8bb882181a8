/*
 * Wraps one of two composable calls, chosen by the constructor, so Compose can repeat it with the
 * same inputs. Kind 0 re-renders MiniPlayerPreview from a DetailScreenState and an ExoPlayer. Kind
 * 1 re-renders QuickJumpChip from a label and a click action. The fields state and extra are
 * untyped and hold different objects per kind, so the casts in invoke depend on the kind set by
 * the constructor.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerScreenLambda implements Function2 {
    public final int kind;
    /**
     * For kind 0 this holds a DetailScreenState, and for kind 1 it holds the chip's String.
     */
    public final Object state;
    /**
     * For kind 0 this holds the ExoPlayer, and for kind 1 it holds the click action.
     */
    public final Object extra;
    /**
     * The boolean is forwarded to the call, whichever kind is chosen, as its third argument.
     */
    public final boolean visible;
    public final Modifier modifier;
    public final int changed;

    public PlayerScreenLambda(DetailScreenState detailScreenState, ExoPlayer exoPlayer, boolean z, Modifier modifier, int i) {
        this.kind = 0;
        this.state = detailScreenState;
        this.extra = exoPlayer;
        this.visible = z;
        this.modifier = modifier;
        this.changed = i;
    }

    /**
     * Kind 1 stores the modifier as Modifier.Companion. The default branch casts it back to that
     * type.
     */
    public PlayerScreenLambda(String str, boolean z, Function0 function0, Modifier.Companion companion, int i) {
        this.kind = 1;
        this.state = str;
        this.visible = z;
        this.extra = function0;
        this.modifier = companion;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                // Bit 1 in the mask forces MiniPlayerPreview to run its body again.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean z = this.visible;
                Modifier modifier = this.modifier;
                DetailPageKt.MiniPlayerPreview((DetailScreenState) this.state, (ExoPlayer) this.extra, z, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Any kind other than 0 is treated as the chip layout. state must therefore be a
            // String and extra a Function0.
            default:
                ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj;
                int composerChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = (String) this.state;
                boolean z2 = this.visible;
                Function0 function0 = (Function0) this.extra;
                EpisodesPageKt.QuickJumpChip(str, z2, function0, (Modifier.Companion) this.modifier, composer2, composerChanged);
                return Unit.INSTANCE;
        }
    }
}

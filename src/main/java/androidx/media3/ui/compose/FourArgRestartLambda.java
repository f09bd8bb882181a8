/*
 * Holds the arguments of one of two composable calls so that Compose can re-run the chosen one
 * when its scope restarts. The two ints stay in typed fields, and target carries either a Player
 * or a Function1, depending on index. invoke casts target back and forwards the stored values with
 * the Composer it receives.
 */
package androidx.media3.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;

import com.quanonor.tvapp.ui.screens.EpisodesPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recompose lambda shared by two composables; {@code index} selects which one is re-invoked. */
public final class FourArgRestartLambda implements Function2 {
    public final int index;
    /**
     * First int argument of both composables, passed through unchanged.
     */
    public final int primary;
    public final int secondary;
    public final Object target;
    public final Modifier modifier;
    /**
     * Bitmask captured at creation. Case 0 passes it through as is, while the default case forces
     * and converts it before the call.
     */
    public final int changedFlags;

    /**
     * Sets index 1, which falls to the default branch and calls PageIndicator. target must be a
     * Function1 here.
     */
    public FourArgRestartLambda(int primary, int secondary, Function1 target, Modifier.Companion modifier, int changedFlags) {
        this.index = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.target = target;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public FourArgRestartLambda(Player player, Modifier modifier, int primary, int secondary, int changedFlags) {
        this.index = 0;
        this.target = player;
        this.modifier = modifier;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Passes the incoming changed value along with the stored flags and returns
                // whatever h returns.
                return PlayerSurfaceKt.h((Player) this.target, this.modifier, this.primary, this.secondary, this.changedFlags, composer, changed);
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The changed argument above is ignored. ORing 1 into the saved flags forces
                // recomposition, and updateChangedFlags converts them for PageIndicator.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EpisodesPageKt.PageIndicator(this.primary, this.secondary, (Function1) this.target, (Modifier.Companion) this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

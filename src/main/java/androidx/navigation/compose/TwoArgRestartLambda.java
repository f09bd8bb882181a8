/*
 * Replays one of several composables when its recompose scope restarts. The constructor fixes a
 * kind, the caller's changed flags and two arguments, and all of them stay final. Each call to
 * invoke switches on the kind, casts the two stored arguments to the chosen composable's parameter
 * types and calls it with the given composer and adjusted flags. A stored argument whose type
 * doesn't fit its kind throws ClassCastException only when invoke runs, not at construction.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.m1_2;
import androidx.navigation.NavHostController;

import com.quanonor.tvapp.data.models.AnimeDetail;
import com.quanonor.tvapp.data.models.LoginState;
import com.quanonor.tvapp.data.models.User;
import com.quanonor.tvapp.data.models.VipLevel;
import com.quanonor.tvapp.ui.components.main.TopStatusBarKt;
import com.quanonor.tvapp.ui.screens.CommonActionComposable;
import com.quanonor.tvapp.ui.screens.DetailPageKt;
import com.quanonor.tvapp.ui.screens.FunctionItem;
import com.quanonor.tvapp.ui.screens.SearchPageKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.navigation.AppNavigationKt;

// Restart callback for composables that take two arguments.
public final class TwoArgRestartLambda implements Function2 {
    /**
     * Selects the composable; every kind not listed, 8 included, runs AppNavigation.
     */
    public final int a;
    /**
     * First argument for the chosen composable; each branch casts it to its own type.
     */
    public final Object c;
    /**
     * Second argument, cast per branch like c.
     */
    public final Object d;
    /**
     * Changed flags from the original call, stored unadjusted; invoke ORs in bit 0 on every call,
     * so the stored value itself never changes.
     */
    public final int b;

    /**
     * Parameter order differs from field order: flags and kind come before the two arguments.
     */
    public TwoArgRestartLambda(int flags, int kind, Object first, Object second) {
        this.a = kind;
        this.c = first;
        this.d = second;
        this.b = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Read on every call, so one instance always restarts the same composable.
        int kind = this.a;
        Composer composer = (Composer) composerValue;
        // Unboxed in every branch but only the stored flags reach the callee.
        Integer changed = (Integer) changedValue;
        // Every branch computes this as updateChangedFlags(b | 1): stored 4 becomes 5 before the
        // call, while stored 5 stays 5, so the OR never clears a bit.
        int changedFlags;
        switch (kind) {
            case 0: {
                // Unboxing throws NullPointerException if the restart passes a null changed value,
                // even though the value is not used.
                changed.intValue();
                // Bit 0 forces recomposition of the restarted call.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.b | 1);
                // For kind 0, c must be a SnapshotStateList and d a List.
                List entries = (List) this.d;
                p_2.b((SnapshotStateList) this.c, entries, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.b | 1);
                // For kind 1, c must be a SaveableStateHolder and d a Function2, which is passed
                // on unchanged.
                SaveableStateHolder stateHolder = (SaveableStateHolder) this.c;
                Function2 content = (Function2) this.d;
                m1_2.e(stateHolder, content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.b | 1);
                TopStatusBarKt.UserAvatar((User) this.c, (Modifier) this.d, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                changed.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.b | 1);
                // Kinds 3, 5 and 6 cast the second argument to Modifier.Companion, so only the
                // bare companion modifier may be stored for them.
                TopStatusBarKt.VipBadge((VipLevel) this.c, (Modifier.Companion) this.d, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                changed.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.b | 1);
                // The stored Function0 goes to UserCenterButton as is, so the same callback
                // instance is reused on every restart.
                TopStatusBarKt.UserCenterButton((LoginState) this.c, (Function0) this.d, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                changed.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.b | 1);
                DetailPageKt.VideoInfoCompact((AnimeDetail) this.c, (Modifier.Companion) this.d, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                changed.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.b | 1);
                CommonActionComposable.FunctionCard((FunctionItem) this.c, (Modifier.Companion) this.d, composer,
                        changedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                changed.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.b | 1);
                // A value that is not a String fails the cast here, while a null passes it.
                String first = (String) this.c;
                String second = (String) this.d;
                // Both messages are passed in their stored order: first, then second.
                SearchPageKt.SearchErrorState(first, second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 7, negative values included, lands here.
            default: {
                changed.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.b | 1);
                // The first argument must be the controller and the second a Function0, or the
                // casts throw.
                AppNavigationKt.AppNavigation((NavHostController) this.c, (Function0) this.d, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

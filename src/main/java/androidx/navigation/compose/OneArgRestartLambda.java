/*
 * When Compose restarts the scope, invoke unboxes the incoming changed value without using it. It
 * then calls one of four functions with the stored argument and the stored flags, with bit 0 set.
 * The argument's type must match the kind, because it is cast only when invoke runs.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import com.quanonor.tvapp.ui.components.PageStateManager;
import com.quanonor.tvapp.ui.components.main.TopStatusBarKt;
import com.quanonor.tvapp.ui.screens.SearchPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart callback for composables that take a single argument.
public final class OneArgRestartLambda implements Function2 {
    /**
     * Selects the composable; any kind above 2 falls to PlaceholderContent.
     */
    public final int a;
    /**
     * The single argument for the chosen call. For example, kind 1 casts it to PageStateManager
     * and kind 2 casts it to Painter.
     */
    public final Object c;
    /**
     * The changed flags of the original call. Each restart reuses this value and sets the forced
     * bit again.
     */
    public final int b;

    public OneArgRestartLambda(Object argument, int flags, int kind) {
        this.a = kind;
        this.c = argument;
        this.b = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.a;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // A null or non-Integer changed value fails at the unboxing above, before any branch runs.
        switch (kind) {
            case 0: {
                // Bit 0 forces the restarted call to recompose rather than skip.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.b | 1);
                p_2.a((q_2) this.c, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.b | 1);
                PageStateManager manager = (PageStateManager) this.c;
                manager.saveStateOnDispose(composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.b | 1);
                TopStatusBarKt.AppLogo((Painter) this.c, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // The argument must be a Function1 here, otherwise the cast throws.
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.b | 1);
                SearchPageKt.PlaceholderContent((Function1) this.c, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

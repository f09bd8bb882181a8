/*
 * Restart callback for the m0_2.b composable. It captures the controller, graph, modifier,
 * alignment, the four transition functions and the original changed flags. When Compose invokes it
 * with a composer, it calls m0_2.b again with those same arguments. The kind field selects a
 * switch branch, but every branch, including the default for any kind other than 0 or 1, makes the
 * identical call.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart callback that recomposes the host with the captured arguments.
public final class NavHostRestartLambda implements Function2 {
    public final int a;
    public final f1.k0_2 b;
    public final f1.h0_2 c;
    public final Modifier d;
    public final Alignment e;
    public final Function1 f;
    public final Function1 g;
    public final Function1 h;
    public final Function1 i;
    public final int j;

    public NavHostRestartLambda(f1.k0_2 navController, f1.h0_2 navGraph, Modifier modifier, Alignment alignment,
                Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition,
                Function1 popExitTransition, int flags, int kind) {
        // The constructor takes kind last but stores it in a; the flags go to j and are reused on
        // each restart.
        this.a = kind;
        this.b = navController;
        this.c = navGraph;
        this.d = modifier;
        this.e = alignment;
        this.f = enterTransition;
        this.g = exitTransition;
        this.h = popEnterTransition;
        this.i = popExitTransition;
        this.j = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.a) {
            case 0 -> {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Bit 0 is set before updateChangedFlags so the restarted call is treated as
                // forced; for example, stored flags of 6 become 6 | 1 = 7.
                m0_2.b(this.b, this.c, this.d, this.e, this.f, this.g,
                        this.h, this.i, composer, RecomposeScopeImplKt.updateChangedFlags(this.j | 1));
                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                m0_2.b(this.b, this.c, this.d, this.e, this.f, this.g,
                        this.h, this.i, composer, RecomposeScopeImplKt.updateChangedFlags(this.j | 1));
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                m0_2.b(this.b, this.c, this.d, this.e, this.f, this.g,
                        this.h, this.i, composer, RecomposeScopeImplKt.updateChangedFlags(this.j | 1));
                return Unit.INSTANCE;
            }
        }
    }
}

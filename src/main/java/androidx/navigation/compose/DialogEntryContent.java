/*
 * Caches an effect object keyed on the entry and navigator and runs it as a DisposableEffect keyed
 * on the entry. It then wraps DialogDestinationContent in a remembered composable lambda and
 * passes that lambda, with the SaveableStateHolder, to m1_2.b. The lambda key -497631156 matches
 * the trace key in DialogDestinationContent.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composes one dialog entry with its disposable effect and saved state.
public final class DialogEntryContent implements Function2 {
    public final f1.u a;
    public final q_2 b;
    public final SaveableStateHolder c;
    public final SnapshotStateList d;
    public final q_2.b_2 e;

    public DialogEntryContent(f1.u entry, q_2 navigator, SaveableStateHolder stateHolder,
               SnapshotStateList<f1.u> backStackList, q_2.b_2 destination) {
        this.a = entry;
        this.b = navigator;
        this.c = stateHolder;
        this.d = backStackList;
        this.e = destination;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1129586364, changed, -1, "androidx.navigation.compose.DialogHost.<anonymous>.<anonymous> (DialogHost.kt:55)");
            }

            f1.u entry = this.a;
            // Both changedInstance calls run, with no short-circuit, so each input is checked on
            // every composition; invalid becomes true when either the entry or the navigator
            // instance differs from the last composition.
            boolean invalid = composer.changedInstance(entry);
            q_2 navigator = this.b;
            invalid |= composer.changedInstance(navigator);
            Object effect = composer.rememberedValue();
            // Recreate the effect when the entry or navigator changed.
            if (invalid || effect == Composer.Companion.getEmpty()) {
                // The captured back stack list is not part of the invalidation check, so passing a
                // new list instance alone does not rebuild the cached effect.
                effect = new j_2(this.d, entry, navigator, 0);
                composer.updateRememberedValue(effect);
            }

            // Because the effect is keyed on the entry, it is disposed and started again when a
            // different entry is composed here.
            EffectsKt.DisposableEffect(entry, (Function1) effect, composer, 0);
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-497631156, true, new DialogDestinationContent(this.e, entry), composer, 54);
            SaveableStateHolder stateHolder = this.c;
            m1_2.b(entry, stateHolder, (Function2) content, composer, 384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}

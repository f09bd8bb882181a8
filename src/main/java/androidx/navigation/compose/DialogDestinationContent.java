/*
 * Composable lambda body that runs the dialog destination's stored content function for one entry,
 * with Compose skipping and tracing around it. DialogEntryContent creates it and wraps it with
 * rememberComposableLambda under the same key, -497631156, that its trace event uses.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Renders the dialog destination's content for its entry.
public final class DialogDestinationContent implements Function2 {
    public final q_2.b_2 a;
    public final f1.u b;

    public DialogDestinationContent(q_2.b_2 destination, f1.u entry) {
        this.a = destination;
        this.b = entry;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        // Skips only when the low two changed bits equal 2 and the composer allows skipping:
        // changed = 2 skips, while changed = 3 (3 & 3 = 3) or changed = 0 runs the content.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-497631156, changed, -1, "androidx.navigation.compose.DialogHost.<anonymous>.<anonymous>.<anonymous> (DialogHost.kt:66)");
            }

            Function3 content = this.a.f;
            Integer zero = 0;
            content.invoke(this.b, composer, zero);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}

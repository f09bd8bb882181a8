/*
 * Wraps a MainActivity action as a no-argument Kotlin function whose behaviour is picked by the
 * kind code given at construction.
 */
package app.navigation;

import com.quanonor.tvapp.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public ActivityAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 1 calls initScope; kind 0 and any other value finish the activity's task affinity,
        // and each branch returns Unit as Function0 requires.
        switch (this.kind) {
            case 0:
                activity.finishAffinity();
                return Unit.INSTANCE;
            case 1:
                activity.initScope();
                return Unit.INSTANCE;
            default:
                activity.finishAffinity();
                return Unit.INSTANCE;
        }
    }
}

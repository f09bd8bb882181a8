package app.navigation;

import androidx.compose.runtime.Composer;

import com.quanonor.tvapp.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The activity's content under the image loader: the connect state of the activity picks the page.
 */
public final class MainScreen implements Function2 {
    public final MainActivity activity;

    public MainScreen(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer composer2 = (Composer) composer;
        int i = ((Number) integer).intValue();
        if ((i & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MainScreenContentKt.MainScreenContent(activity, composer2, 0);
        return Unit.INSTANCE;
    }
}

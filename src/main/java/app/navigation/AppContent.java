/*
 * Supplies the activity's top-level Compose content by installing the given image loader as Coil's
 * local image loader and rendering a MainScreen for the activity beneath it. The Compose runtime
 * calls invoke with the current Composer and a change-flags integer.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import coil.ImageLoader;
import coil.compose.LocalImageLoaderKt;

import com.quanonor.tvapp.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppContent implements Function2 {
    public final ImageLoader imageLoader;
    public final MainActivity activity;

    public AppContent(ImageLoader imageLoader, MainActivity activity) {
        this.imageLoader = imageLoader;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        kotlin.jvm.functions.Function2 trailing;
        Composer composer2 = (Composer) composer;
        int i = ((Number) integer).intValue();
        // When the low two flag bits equal 2 and the composer allows skipping, the whole group is
        // skipped and nothing is re-provided.
        if ((i & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Trace start and end are paired, each only while a trace is in progress, so the end at
        // the bottom must stay matched with this start.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1909484461, i, -1, "com.example.tvapp.MainActivity.onCreate.<anonymous> (MainActivity.kt:73)");
        }
        ImageLoader imageLoader2 = imageLoader;
        MainActivity mainActivity = activity;
        trailing = new MainScreen(mainActivity);
        // The MainScreen lambda is remembered under a fixed key across recompositions and runs
        // inside the provider, so its image loads use imageLoader.
        CompositionLocalKt.CompositionLocalProvider(LocalImageLoaderKt.getLocalImageLoader().provides(imageLoader2), (Function2) ComposableLambdaKt.rememberComposableLambda(136761453, true, trailing, composer2, 54), composer2, ProvidedValue.$stable | 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

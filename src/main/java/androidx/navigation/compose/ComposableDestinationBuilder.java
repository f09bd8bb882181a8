/*
 * Builder subclass of f1.g0_2 that keeps the navigator and a four-argument composable content
 * function so it can produce a c_2.b_2 destination. One constructor takes a string route and the
 * other a KClass route with a KType-to-o0_2 type map; both store the same two fields after calling
 * the matching superclass constructor.
 */
package androidx.navigation.compose;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import f1.o0_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class ComposableDestinationBuilder extends f1.g0_2 {
    public final c_2 g;
    public final Function4 h;

    public ComposableDestinationBuilder(c_2 navigator, String route,
               Function4<? super AnimatedContentScope, ? super f1.u, ? super Composer, ? super Integer, Unit> content) {
        super(navigator, route);
        this.g = navigator;
        this.h = content;
    }

    // Creates the destination that holds the composable content.
    @Override
    public final f1.f0_2 c() {
        return new c_2.b_2(this.g, this.h);
    }

    @Override
    public final f1.f0_2 a() {
        // The cast throws ClassCastException unless the superclass result is a c_2.b_2.
        return (c_2.b_2) super.a();
    }

    public ComposableDestinationBuilder(c_2 navigator, KClass<?> route, Map<KType, o0_2> typeMap,
               Function4<? super AnimatedContentScope, ? super f1.u, ? super Composer, ? super Integer, Unit> content) {
        super(navigator, route, typeMap);
        this.g = navigator;
        this.h = content;
    }
}

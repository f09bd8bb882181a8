/*
 * Defers calling a one-argument callback with a fixed String until the action runs. Every kind
 * does the same thing: it passes argument to callback and returns Unit.
 */
package com.quanonor.tvapp.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String argument;

    /**
     * The parameters arrive as kind, the String argument and then the callback.
     */
    public StringCallbackAction(int i, String str, Function1 function1) {
        this.kind = i;
        this.callback = function1;
        this.argument = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All three branches behave the same, so kind does not change the result.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}

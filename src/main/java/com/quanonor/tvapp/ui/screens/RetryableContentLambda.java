/*
 * Holds the arguments of one of two composables that take an int and a click action, so Compose
 * can recompose them unchanged. Kind 0 calls AutoPlayCountdown with a modifier. Kind 1 calls
 * topicDetailHeader with a String and has no modifier. extra holds the modifier for kind 0 and the
 * string for kind 1.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryableContentLambda implements Function2 {
    public final int kind;
    public final int value;
    public final Function0 onClick;
    public final Object extra;
    public final int changed;

    /**
     * The argument order is value, changed mask, modifier and then the click action. Mixing up the
     * two ints would pass the mask as the countdown value.
     */
    public RetryableContentLambda(int i, int i2, Modifier modifier, Function0 function0) {
        this.kind = 0;
        this.value = i;
        this.onClick = function0;
        this.extra = modifier;
        this.changed = i2;
    }

    /**
     * Kind 1 keeps the header text in extra, and the default branch casts it back to String.
     */
    public RetryableContentLambda(String str, int i, Function0 function0, int i2) {
        this.kind = 1;
        this.extra = str;
        this.value = i;
        this.onClick = function0;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = obj2;
        Object obj4 = obj;
        switch (i) {
            case 0:
                ((Integer) obj3).intValue();
                Composer composer = (Composer) obj4;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // value is given to AutoPlayCountdown as its first argument, before the click
                // action and modifier.
                DetailPageKt.AutoPlayCountdown(this.value, this.onClick, (Modifier) this.extra, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj3).intValue();
                Composer composer2 = (Composer) obj4;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Every kind other than 0 uses this branch. Here the forwarded arguments are the
                // string, value and onClick.
                TopicDetailScreenKt.topicDetailHeader((String) this.extra, this.value, this.onClick, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Packs the arguments of one of five composable calls into a single Function2, so Compose can
 * re-run that call with the same inputs when its scope recomposes. Each constructor fixes kind,
 * and invoke switches on it to pick the target function. Kinds 1, 2 and 3 come from their own
 * constructors and reach BubbleButton, QuickJumpBar and EpisodesHeader. The six-argument
 * constructor takes kind from its last parameter: 0 reaches MainNavigationTabRow and any other
 * value reaches MainContent. The untyped fields content, target and extra hold different types for
 * each kind, so every cast in invoke must match the constructor that set kind.
 */
package com.quanonor.tvapp.ui.components.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanonor.tvapp.ui.screens.EpisodesPageKt;
import com.quanonor.tvapp.ui.screens.main.MainScreenKt;
import com.quanonor.tvapp.ui.viewmodels.MainViewModel;

import f1.k0_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComponentDispatchLambda implements Function2 {
    public final int kind;
    public final int value;
    public final Object content;
    public final Object target;
    public final Object extra;
    /**
     * For every kind except 1, this is the caller's Compose changed mask. For kind 1 the mask sits
     * in value, and this field is forwarded as BubbleButton's final int.
     */
    public final int changed;

    /**
     * Kind 1 stores i in value and i2 in changed. The roles are swapped relative to the other
     * constructors, and case 1 of invoke reads them that way.
     */
    public ComponentDispatchLambda(String text, Function3 function3, Function0 function0, int i, int i2) {
        this.kind = 1;
        this.content = text;
        this.target = function3;
        this.extra = function0;
        this.value = i;
        this.changed = i2;
    }

    /**
     * Kind 3 keeps the header text in content, the int in value and the click action in target,
     * which is the layout case 3 casts back out.
     */
    public ComponentDispatchLambda(String str, int i, Function0 function0, Modifier.Companion companion, int i2) {
        this.kind = 3;
        this.content = str;
        this.value = i;
        this.target = function0;
        this.extra = companion;
        this.changed = i2;
    }

    /**
     * Used for kind 0, where content is the Function1 given to MainNavigationTabRow, and for kinds
     * outside 1 to 3, where content must be a k0_2 for MainContent.
     */
    public ComponentDispatchLambda(int i, Object obj, MainViewModel mainViewModel, Modifier modifier, int i2, int i3) {
        this.kind = i3;
        this.value = i;
        this.content = obj;
        this.target = mainViewModel;
        this.extra = modifier;
        this.changed = i2;
    }

    /**
     * Kind 2 stores the list in target and the Function1 in content, matching the casts in case 2.
     */
    public ComponentDispatchLambda(ArrayList arrayList, int i, Function1 function1, Modifier.Companion companion, int i2) {
        this.kind = 2;
        this.target = arrayList;
        this.value = i;
        this.content = function1;
        this.extra = companion;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = obj2;
        Object obj4 = obj;
        switch (i) {
            case 0:
                ((Integer) obj3).intValue();
                Composer composer = (Composer) obj4;
                // Setting bit 1 before updateChangedFlags marks the call as forced, so the
                // restarted composable runs its body instead of skipping on unchanged inputs.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MainNavigationTabsKt.MainNavigationTabRow(this.value, (Function1) this.content, (MainViewModel) this.target, (Modifier) this.extra, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj3).intValue();
                Composer composer2 = (Composer) obj4;
                // The mask comes from value here, because the kind 1 constructor stored its first
                // int there. changed is then passed through as the trailing argument.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                TopStatusBarKt.BubbleButton((String) this.content, (Function3) this.target, (Function0) this.extra, composer2, updateChangedFlags2, this.changed);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj3).intValue();
                Composer composer3 = (Composer) obj4;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier.Companion companion = (Modifier.Companion) this.extra;
                EpisodesPageKt.QuickJumpBar((ArrayList) this.target, this.value, (Function1) this.content, companion, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj3).intValue();
                Composer composer4 = (Composer) obj4;
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i4 = this.value;
                EpisodesPageKt.EpisodesHeader((String) this.content, i4, (Function0) this.target, (Modifier.Companion) this.extra, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            // Reached for kind 0's sibling values outside 1 to 3. content must hold a k0_2 and
            // target a MainViewModel, or the casts throw ClassCastException.
            default:
                ((Integer) obj3).intValue();
                Composer composer5 = (Composer) obj4;
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object obj5 = this.target;
                int i3 = this.value;
                Object obj6 = this.content;
                MainScreenKt.MainContent(i3, (k0_2) obj6, (MainViewModel) obj5, (Modifier) this.extra, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Restart wrapper for four composables that each take only a click action and a modifier. These
 * are the two login prompts, TopTitleBar and ExitPrompt. kind, taken from the constructor, chooses
 * which one invoke calls. Each branch passes the stored changed mask with bit 1 set, plus a
 * literal 0 as the final int argument.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanonor.tvapp.ui.screens.main.MainScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    /**
     * The constructor order is changed mask, kind, modifier and then the click action. The first
     * int is the mask and the second is the selector.
     */
    public ActionButtonLambda(int i, int i2, Modifier modifier, Function0 function0) {
        this.kind = i2;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = obj2;
        Object obj4 = obj;
        switch (i) {
            // Kind 0 re-renders the login prompt shown in place of the following list.
            case 0:
                ((Integer) obj3).intValue();
                Composer composer = (Composer) obj4;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HistoryPageComponentsKt.LoginPromptForFollowing(this.onClick, this.modifier, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            // Kind 1 re-renders the login prompt shown in place of the history list.
            case 1:
                ((Integer) obj3).intValue();
                Composer composer2 = (Composer) obj4;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HistoryPageComponentsKt.LoginPromptForHistory(this.onClick, this.modifier, composer2, updateChangedFlags2, 0);
                return Unit.INSTANCE;
            // Kind 2 re-renders the title bar on the member info page, with onClick as its action.
            case 2:
                ((Integer) obj3).intValue();
                Composer composer3 = (Composer) obj4;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MemberInfoPageKt.TopTitleBar(this.onClick, this.modifier, composer3, updateChangedFlags3, 0);
                return Unit.INSTANCE;
            // Every kind other than 0 to 2 falls through to ExitPrompt. An unexpected value shows
            // the exit prompt rather than failing.
            default:
                ((Integer) obj3).intValue();
                Composer composer4 = (Composer) obj4;
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i3 = updateChangedFlags4;
                MainScreenKt.ExitPrompt(this.onClick, this.modifier, composer4, i3, 0);
                return Unit.INSTANCE;
        }
    }
}

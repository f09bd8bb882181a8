/*
 * Stores the arguments of one composable call and re-runs that call when invoked with a Composer,
 * so the same two callbacks, modifier and change flags are replayed each time. The variant fixed
 * at construction picks the target: 0 calls MemberInfoPageKt.ActionButtonsSection, and any other
 * value calls CommonActionComposable.LogoutConfirmDialog.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionBarLambda implements Function2 {
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Modifier.Companion modifier;
    /**
     * These are the change flags of the first call. The field is final, so every invoke derives
     * its flags from the same value.
     */
    public final int changedBits;
    public final int variant;

    public ActionBarLambda(Function0 function0, Function0 function02, Modifier.Companion companion, int i, int i2) {
        this.variant = i2;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.modifier = companion;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Bit 0 is ORed in before updateChangedFlags, and Compose reads that bit as a
                // forced recomposition; for example, changedBits 4 goes in as 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Function0 function0 = this.onSecondary;
                Modifier.Companion companion = this.modifier;
                MemberInfoPageKt.ActionButtonsSection(this.onPrimary, function0, companion, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Function0 function02 = this.onSecondary;
                Modifier.Companion companion2 = this.modifier;
                CommonActionComposable.LogoutConfirmDialog(this.onPrimary, function02, companion2, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}

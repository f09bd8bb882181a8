/*
 * Turns a Boolean MutableState into a no-argument action that shows or hides a dialog. Case 1 sets
 * the state to true; cases 0 and 2 and every other number set it to false.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogVisibilityAction implements Function0 {
    public final int caseIndex;
    public final MutableState visible;

    public DialogVisibilityAction(MutableState visible, int caseIndex) {
        this.caseIndex = caseIndex;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        MutableState showDialog = this.visible;
        // Writing the MutableState is what makes composables that read it recompose with the
        // dialog shown or hidden.
        switch (this.caseIndex) {
            case 0:
                showDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1: {
                int flags = MyPageKt.defaultFlags;
                showDialog.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 2:
                showDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                showDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}

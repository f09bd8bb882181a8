/*
 * Wraps a no-argument callback so that invoking this object runs the callback once and returns
 * Unit, keeping a case number alongside it.
 */
package com.quanonor.tvapp.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int caseIndex;
    public final Function0 action;

    public ActionRunner(int caseIndex, Function0 action) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0 runAction = this.action;
        // Cases 0, 1 and every other value take the same path: run the stored action, then return
        // Unit.
        switch (this.caseIndex) {
            case 0:
                runAction.invoke();
                return Unit.INSTANCE;
            case 1:
                runAction.invoke();
                return Unit.INSTANCE;
            default:
                runAction.invoke();
                return Unit.INSTANCE;
        }
    }
}

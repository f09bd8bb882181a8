/*
 * Re-runs one of two composables with arguments saved from its last run:
 * DetailPanels.FocusableControlRow for a DetailScreenState, or CommonActionComposable.MyPage for a
 * UserViewModel. Shared fields hold values of different types depending on the variant, and invoke
 * casts them back, so each constructor sets its own variant. Only one saved mask exists; it is
 * forced with bit 0 and converted by updateChangedFlags.
 */
package com.quanonor.tvapp.ui.components.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import com.quanonor.tvapp.ui.screens.CommonActionComposable;
import com.quanonor.tvapp.ui.viewmodels.SimpleNetworkDiagnosticViewModel;
import com.quanonor.tvapp.ui.viewmodels.UpdateViewModel;
import com.quanonor.tvapp.ui.viewmodels.UserViewModel;
import com.quanonor.tvapp.ui.viewmodels.state.DetailScreenState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2<Composer, Integer, Unit> {
    // 0 restarts the focusable control row, any other value the "my" page.
    public final int variant;
    public final Object $target;
    public final Modifier.Companion $modifier;
    public final Function0 $onAction1;
    public final Function0 $onAction2;
    public final Function0 $onAction3;
    public final Function0 $onAction4;
    /**
     * Declared as kotlin.Function so it can hold the Function1 of variant 0 or the Function0 of
     * variant 1.
     */
    public final Function $handler;
    /**
     * Holds a FocusRequester or an UpdateViewModel, depending on which constructor ran.
     * $secondDependency likewise holds a FocusRequester or a SimpleNetworkDiagnosticViewModel.
     */
    public final Object $firstDependency;
    public final Object $secondDependency;
    public final int $$changed;

    /**
     * Fixes variant 1: the fifth Function0 becomes $handler, and the two view models fill the
     * dependency slots that MyPage reads.
     */
    public ScreenContentLambda(UserViewModel userViewModel, Modifier.Companion companion, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, UpdateViewModel updateViewModel, SimpleNetworkDiagnosticViewModel simpleNetworkDiagnosticViewModel, int i) {
        this.variant = 1;
        this.$target = userViewModel;
        this.$modifier = companion;
        this.$onAction1 = function0;
        this.$onAction2 = function02;
        this.$onAction3 = function03;
        this.$onAction4 = function04;
        this.$handler = function05;
        this.$firstDependency = updateViewModel;
        this.$secondDependency = simpleNetworkDiagnosticViewModel;
        this.$$changed = i;
    }

    /**
     * Fixes variant 0: the Function1 becomes $handler, and the two FocusRequesters fill the
     * dependency slots in the order FocusableControlRow takes them.
     */
    public ScreenContentLambda(DetailScreenState detailScreenState, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, FocusRequester focusRequester, FocusRequester focusRequester2, Modifier.Companion companion, int i) {
        this.variant = 0;
        this.$target = detailScreenState;
        this.$onAction1 = function0;
        this.$handler = function1;
        this.$onAction2 = function02;
        this.$onAction3 = function03;
        this.$onAction4 = function04;
        this.$firstDependency = focusRequester;
        this.$secondDependency = focusRequester2;
        this.$modifier = companion;
        this.$$changed = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        switch (this.variant) {
            case 0:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    FocusRequester secondFocus = (FocusRequester) this.$secondDependency;
                    Modifier.Companion companion = this.$modifier;
                    // Argument order is state, $onAction1, handler, $onAction2 to $onAction4, both
                    // focus requesters, then modifier. A mismatch between stored and expected
                    // types throws ClassCastException here.
                    DetailPanels.FocusableControlRow((DetailScreenState) this.$target, this.$onAction1, (Function1) this.$handler, this.$onAction2, this.$onAction3, this.$onAction4, (FocusRequester) this.$firstDependency, secondFocus, companion, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    UpdateViewModel updateViewModel = (UpdateViewModel) this.$firstDependency;
                    SimpleNetworkDiagnosticViewModel diagnosticViewModel = (SimpleNetworkDiagnosticViewModel) this.$secondDependency;
                    // MyPage takes the view model and modifier first, then the four actions, the
                    // Function0 handler and the two view models.
                    CommonActionComposable.MyPage((UserViewModel) this.$target, this.$modifier, this.$onAction1, this.$onAction2, this.$onAction3, this.$onAction4, (Function0) this.$handler, updateViewModel, diagnosticViewModel, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}

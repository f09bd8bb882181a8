/*
 * Turns a network diagnostic view model call into a no-argument action: case 0 hides the
 * diagnostic dialog, and any other case number starts a diagnosis.
 */
package com.quanonor.tvapp.ui.screens;

import com.quanonor.tvapp.ui.viewmodels.SimpleNetworkDiagnosticViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DiagnosticDialogAction implements Function0 {
    public final int caseIndex;
    public final SimpleNetworkDiagnosticViewModel viewModel;

    public DiagnosticDialogAction(SimpleNetworkDiagnosticViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Case 1 and the default branch behave the same, so only 0 differs from the rest.
        switch (this.caseIndex) {
            case 0:
                viewModel.hideDiagnosticDialog();
                return Unit.INSTANCE;
            case 1:
                viewModel.startDiagnosis();
                return Unit.INSTANCE;
            default:
                viewModel.startDiagnosis();
                return Unit.INSTANCE;
        }
    }
}

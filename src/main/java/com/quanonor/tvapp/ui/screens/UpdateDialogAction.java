/*
 * No-argument action over the update view model: case 1 runs an update check with true as its
 * argument, while case 0 and any other number hide the update dialog.
 */
package com.quanonor.tvapp.ui.screens;

import com.quanonor.tvapp.ui.viewmodels.UpdateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateDialogAction implements Function0 {
    public final int caseIndex;
    public final UpdateViewModel viewModel;

    public UpdateDialogAction(UpdateViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only case 1 starts a check; every other value closes the dialog.
        switch (this.caseIndex) {
            case 0:
                viewModel.hideUpdateDialog();
                return Unit.INSTANCE;
            case 1:
                viewModel.checkForUpdate(true);
                return Unit.INSTANCE;
            default:
                viewModel.hideUpdateDialog();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Disposable effect result that calls the user view model's stopQRLogin when the effect leaves
 * composition, so the login does not outlive the effect.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.DisposableEffectResult;

import com.quanonor.tvapp.ui.viewmodels.UserViewModel;

public final class QrLoginDisposer implements DisposableEffectResult {
    public final UserViewModel viewModel;

    public QrLoginDisposer(UserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void dispose() {
        this.viewModel.stopQRLogin();
    }
}

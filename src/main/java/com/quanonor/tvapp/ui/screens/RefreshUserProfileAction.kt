package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.UserViewModel

/**
 * Thin wrapper; all behavior lives in UserViewModel.refreshUserProfile.
 */
private fun refreshUserProfileAction(viewModel: UserViewModel) {
    viewModel.refreshUserProfile()
}

/*
 * Asks the user view model to refresh the user profile.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.UserViewModel

internal fun RefreshUserProfileAction(viewModel: UserViewModel) {
    viewModel.refreshUserProfile()
}

/*
 * Returns a reference to the view model's isUserLoggedIn, for calling later.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel

private fun LoggedInCheck(viewModel: DetailViewModel) = viewModel::isUserLoggedIn

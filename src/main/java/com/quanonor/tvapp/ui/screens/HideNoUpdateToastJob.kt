/*
 * Waits two seconds, then asks the update view model to hide the no-update toast.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.UpdateViewModel
import kotlinx.coroutines.delay

suspend fun HideNoUpdateToastJob(
    viewModel: UpdateViewModel
) {
    delay(2000)
    viewModel.hideNoUpdateToast()
}

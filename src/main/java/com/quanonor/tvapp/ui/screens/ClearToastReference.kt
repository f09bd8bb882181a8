/*
 * Wraps the view model's toast-clearing call as a no-argument function object.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel

class ClearToastReference(private val receiver: DetailViewModel) : Function0<Unit> {
    override fun invoke() = receiver.clearToastMessage()
}

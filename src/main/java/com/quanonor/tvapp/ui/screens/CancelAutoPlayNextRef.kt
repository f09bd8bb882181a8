/*
 * Adapts a DetailViewModel into a no-argument callback that calls its cancelAutoPlayNext method.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel

internal class CancelAutoPlayNextRef(
    private val receiver: DetailViewModel
) : Function0<Unit> {
    override fun invoke(): Unit {
        receiver.cancelAutoPlayNext()
    }
}

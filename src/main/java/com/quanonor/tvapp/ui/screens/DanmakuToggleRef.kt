/*
 * Binds a DetailViewModel into a one-argument Boolean callback that forwards to
 * updateDanmakuEnabled. UI code can then pass it wherever a (Boolean) -> Unit is expected.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.ui.viewmodels.DetailViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class DanmakuToggleRef(viewModel: DetailViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        DetailViewModel::class.java,
        "updateDanmakuEnabled",
        "updateDanmakuEnabled(Z)V",
        0
    ),
    kotlin.jvm.functions.Function1<Boolean, Unit> {
    /**
     * The receiver is the view model given to the constructor, which is why the cast matches.
     */
    override fun invoke(p1: Boolean) {
        (receiver as DetailViewModel).updateDanmakuEnabled(p1)
    }
}

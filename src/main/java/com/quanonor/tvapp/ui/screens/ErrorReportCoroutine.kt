package com.quanonor.tvapp.ui.screens

import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
internal class ErrorReportCoroutine(
    private val error: String,
) {
    /**
     * Completes at once without suspending.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Intentionally does nothing; the error is only captured.
    }
}

/*
 * Suspends the calling coroutine for three seconds, then runs the stored callback.
 */
package com.quanonor.tvapp.ui.screens

internal class DelayedCallback(
    private val onDelayed: () -> Unit
) {
    suspend operator fun invoke() {
        kotlinx.coroutines.delay(3000)
        onDelayed()
    }
}

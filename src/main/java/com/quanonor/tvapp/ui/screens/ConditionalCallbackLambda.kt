/*
 * Suspend lambda that calls the callback unless skipCallback is true; the coroutine scope argument
 * is ignored.
 */
package com.quanonor.tvapp.ui.screens

import kotlinx.coroutines.CoroutineScope

class ConditionalCallbackLambda(
    private val skipCallback: Boolean,
    private val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (!skipCallback) {
            callback()
        }
    }
}
